/*
 * Spacing decoration for a StaggeredGridLayoutManager. On each call it converts a dp gap to
 * pixels, splits it across columns and adds a full gap below every item.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView item间距修饰器
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private float spacingDp;
    /**
     * 分几列
     */
    private int spanCount;
    private Context context;

    public StaggeredSpacingDecoration(Context context, float spacingDp, int spanCount) {
        this.context = context;
        this.spacingDp = spacingDp;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager. The span index is
        // the column the item was placed in, not its adapter position.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int index = params.getSpanIndex();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, context.getResources().getDisplayMetrics());
        //设置每一项的间距
        if (index % spanCount == 0) {
            outRect.right = px / 2;
        } else {
            outRect.left = px / 2;
        }
        outRect.bottom = px;
    }

}
