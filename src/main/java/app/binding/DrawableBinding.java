/*
 * Data binding adapters that build state-dependent text colors and rounded, gradient backgrounds
 * from layout attributes. bindTextColor maps the disabled, pressed and default states to colors
 * through a ColorStateList. bindBackground builds one GradientDrawable per state and combines them
 * in a StateListDrawable when a pressed color is given. bindCommonBtnBackground passes a fixed
 * preset into bindBackground. Because requireAll is false, attributes missing from the layout
 * arrive as 0, false or null, so 0 is read throughout as "not given".
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.util.kit.ContextDimensKt;

public class DrawableBinding {

    /**
     * 根据不同的状态来设置按钮的文字颜色
     *
     * <p> requireAll = false 表示可控制部分参数
     */
    @BindingAdapter(value = {"drawable_normalTextColor", "drawable_pressedTextColor", "drawable_disableTextColor"}, requireAll = false)
    public static void bindTextColor(TextView view, int normalTextColor, int pressedTextColor, int disableTextColor) {
        // A disabled color of 0 falls back to the normal color, so a disabled view keeps its
        // normal text color when only the normal and pressed colors are set.
        if (disableTextColor == 0) {
            disableTextColor = normalTextColor;
        }

        // Without a pressed color no state list is built, and the normal color applies in every
        // state. Otherwise ColorStateList uses the first entry whose states match. The disabled
        // entry therefore comes first, so a pressed but disabled view still shows the disabled
        // color, and the empty state set comes last as the catch-all.
        if (pressedTextColor == 0) {
            view.setTextColor(normalTextColor);
        } else {
            // 三种状态颜色
            int[] colors = new int[]{
                    disableTextColor,
                    pressedTextColor,
                    normalTextColor
            };

            // 三种状态的状态位
            int[][] states = new int[3][];
            // 状态不可用 (setEnabled)
            states[0] = new int[]{-android.R.attr.state_enabled};
            // 状态按压 (setPressed)
            states[1] = new int[]{android.R.attr.state_pressed};
            // 默认状态
            states[2] = new int[]{};
            // 对应的状态对应颜色
            ColorStateList colorStateList = new ColorStateList(states, colors);

            // 设置按钮文字颜色
            view.setTextColor(colorStateList);
        }
    }

    /**
     * 根据不同的状态来设置按钮的背景颜色
     * requireAll = false 表示可控制部分参数
     */
    @BindingAdapter(value = {"drawable_orientation",//
            "drawable_normalStartSolidColor", "drawable_normalEndSolidColor", "drawable_normalStrokeColor", "drawable_normalStrokeWidth", //
            "drawable_pressedStartSolidColor", "drawable_pressedEndSolidColor", "drawable_pressedStrokeColor", "drawable_pressedStrokeWidth",//
            "drawable_disableStartSolidColor", "drawable_disableEndSolidColor", "drawable_disableStrokeColor", "drawable_disableStrokeWidth", //
            "drawable_radius",//
            "drawable_leftTopRadius", "drawable_leftBottomRadius", "drawable_rightTopRadius", "drawable_rightBottomRadius",//
            "drawable_isNotUseDp"},//
            requireAll = false)//
    public static void bindBackground(View view, Orientation orientation,//
                                      int normalStartSolid, int normalEndSolid, int normalStrokeColor, float normalStrokeWidth, //
                                      int pressedStartSolid, int pressedEndSolid, int pressedStrokeColor, float pressedStrokeWidth, //
                                      int disableStartSolid, int disableEndSolid, int disableStrokeColor, float disableStrokeWidth, //
                                      float radius,//
                                      float leftTopRadius, float leftBottomRadius, float rightTopRadius, float rightBottomRadius,//
                                      boolean isNotUseDp) {

        // A null orientation means the attribute was not set, and the gradient then runs left to
        // right.
        if (orientation == null) {
            orientation = Orientation.LEFT_RIGHT;
        }

        // isNotUseDp 为 true 时把数值按 dp 转换为 px
        if (isNotUseDp) {
            // Each width and radius is truncated to int before it goes through intDpToPx with the
            // view's context. A width of 1.5, for example, becomes 1 before conversion.
            normalStrokeWidth = ContextDimensKt.intDpToPx(view.getContext(), (int) normalStrokeWidth);
            pressedStrokeWidth = ContextDimensKt.intDpToPx(view.getContext(), (int) pressedStrokeWidth);
            disableStrokeWidth = ContextDimensKt.intDpToPx(view.getContext(), (int) disableStrokeWidth);

            radius = ContextDimensKt.intDpToPx(view.getContext(), (int) radius);

            leftTopRadius = ContextDimensKt.intDpToPx(view.getContext(), (int) leftTopRadius);
            leftBottomRadius = ContextDimensKt.intDpToPx(view.getContext(), (int) leftBottomRadius);

            rightTopRadius = ContextDimensKt.intDpToPx(view.getContext(), (int) rightTopRadius);
            rightBottomRadius = ContextDimensKt.intDpToPx(view.getContext(), (int) rightBottomRadius);
        }

        // 设置默认状态的　drawable 渐变色
        if (normalEndSolid == 0) {
            // An end color of 0 copies the start color and gives a flat fill. A start of X with an
            // end of 0 becomes {X, X}.
            normalEndSolid = normalStartSolid;
        }

        GradientDrawable normalDrawable = new GradientDrawable(orientation, new int[]{normalStartSolid, normalEndSolid});// 渐变色
        // A nonzero uniform radius takes precedence, and the four per-corner radii are then
        // ignored.
        if (radius != 0) {
            normalDrawable.setCornerRadius(radius);
        } else {// 四个角的显示
            // setCornerRadii takes x/y pairs clockwise from the top-left, so each corner value is
            // written twice: top-left, top-right, bottom-right, bottom-left.
            normalDrawable.setCornerRadii(new float[]{//
                    leftTopRadius, leftTopRadius,//
                    rightTopRadius, rightTopRadius,//
                    rightBottomRadius, rightBottomRadius,//
                    leftBottomRadius, leftBottomRadius//
            });
        }
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        // The stroke width is cast to whole pixels, so any fraction left after the optional
        // conversion is dropped.
        normalDrawable.setStroke((int) normalStrokeWidth, normalStrokeColor);

        // Only a nonzero pressed start color switches to the multi-state background. Pressed end
        // or disabled colors set on their own leave the single normal drawable in use. The test
        // runs before pressedEndSolid gets its fallback value.
        boolean isUseMultipleStateDrawable = pressedStartSolid != 0;
        if (pressedEndSolid == 0) {
            pressedEndSolid = pressedStartSolid;
        }

        GradientDrawable pressedDrawable = new GradientDrawable(orientation, new int[]{pressedStartSolid, pressedEndSolid});
        if (radius != 0) {
            pressedDrawable.setCornerRadius(radius);
        } else {// 四个角的显示
            pressedDrawable.setCornerRadii(new float[]{//
                    leftTopRadius, leftTopRadius,//
                    rightTopRadius, rightTopRadius,//
                    rightBottomRadius, rightBottomRadius,//
                    leftBottomRadius, leftBottomRadius//
            });
        }
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setStroke((int) pressedStrokeWidth, pressedStrokeColor);


        // Uses the same fallback as the normal state: an end color of 0 copies the start color.
        if (disableEndSolid == 0) {
            disableEndSolid = disableStartSolid;
        }
        GradientDrawable disableDrawable = new GradientDrawable(orientation, new int[]{disableStartSolid, disableEndSolid});
        if (radius != 0) {
            disableDrawable.setCornerRadius(radius);
        } else {// 四个角的显示
            disableDrawable.setCornerRadii(new float[]{//
                    leftTopRadius, leftTopRadius,//
                    rightTopRadius, rightTopRadius,//
                    rightBottomRadius, rightBottomRadius,//
                    leftBottomRadius, leftBottomRadius//
            });
        }
        disableDrawable.setShape(GradientDrawable.RECTANGLE);
        disableDrawable.setStroke((int) disableStrokeWidth, disableStrokeColor);

        // 判断是否使用多状态组合drawable
        if (isUseMultipleStateDrawable) {
            StateListDrawable bg = new StateListDrawable();
            // StateListDrawable uses the first entry whose states match, in the order they were
            // added. Disabled goes before pressed, so a disabled view never shows the pressed
            // look, and the empty state set goes last as the default.
            bg.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
            bg.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            // 默认
            bg.addState(new int[]{}, normalDrawable);
            // 设置背景
            view.setBackground(bg);
        } else {
            // 设置背景
            view.setBackground(normalDrawable);
        }
    }

    /**
     * 应用通用button背景
     */
    @BindingAdapter(value = {"drawable_isCommonBtn"}, requireAll = false)
    public static void bindCommonBtnBackground(View view, boolean isCommonBtn) {
        // When the flag is false nothing is applied, and any existing background stays.
        if (isCommonBtn) {
            // The preset uses a left-to-right gradient between two fixed colors for the normal
            // state and one flat color for both pressed and disabled, since an end of 0 copies the
            // start. All stroke widths are 0. The uniform radius of 50 goes through intDpToPx
            // because the last argument is true.
            bindBackground(view, Orientation.LEFT_RIGHT,//
                    Color.parseColor("#F47A7E"), Color.parseColor("#EA4381"), 0, 0, //
                    Color.parseColor("#DDDDDD"), 0, 0, 0, //
                    Color.parseColor("#DDDDDD"), 0, 0, 0, //
                    50, 0, 0, 0, 0, true);
        }
    }
}
