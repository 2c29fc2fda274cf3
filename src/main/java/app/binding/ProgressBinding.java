/*
 * Data binding adapter that sets a ProgressBar's progress either at once or by animating it from 0
 * up to the bound value over 1000 ms.
 */
package app.binding;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

public class ProgressBinding {
    /**
     * 带动画 设置ProgressBar，RatingBar的进度
     * requireAll = false 表示可控制部分参数
     */
    @BindingAdapter(value = {"android:progress", "progress_needAnimation"}, requireAll = false)
    public static void bindProgress(ProgressBar view, int progress, boolean needAnimation) {
        if (needAnimation) {
            // The animation always starts from 0, not from the current progress, so each rebinding
            // with animation replays the full sweep. ofInt produces boxed Integer values, which is
            // why the listener casts the animated value.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progress).setDuration(1000);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.setProgress((Integer) animation.getAnimatedValue());
                }
            });
            progressAnimator.start();
        } else {
            view.setProgress(progress);
        }
    }
}
