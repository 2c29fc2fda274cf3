/*
 * RecyclerView item decoration that sets each item's offsets from its adapter position, the total
 * item count, and the layout manager's span count and orientation. getItemOffsets picks one of
 * four helpers: single-line vertical, vertical grid, single-line horizontal or horizontal grid.
 * The edge fields apply on the list's outer sides, while spacing and innerTop set the gaps between
 * neighbouring items.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 动态控制宫格和线性布局的条目间距。
 * 1.适配 RecyclerView 上的 LinearLayoutManager and GridLayoutManager
 * 2.适配控制 HORIZONTAL and VERTICAL
 * 3.适配控制 RecyclerView 宫格模式下 spanCount 有多个 和 spanCount 只要一个
 * 4.三参数构造四边使用同一个外边距，六参数构造分别控制四边
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal gap between columns in a vertical grid, and between neighbouring items or lines
     * in horizontal layouts. The helpers usually split it as half on each side.
     */
    private int spacing;
    /**
     * Vertical gap between rows in vertical layouts, and between spans within one line of a
     * horizontal grid.
     */
    private int innerTop;
    private int leftEdge;
    private int topEdge;
    private int rightEdge;
    private int bottomEdge;


    /**
     * With two arguments all four outer edges are 0.
     */
    public GridSpacingDecoration(int itemEdge, int innerEdge) {
        this(itemEdge, innerEdge, 0);
    }

    /**
     * The three-argument form uses outEdge on all four outer sides.
     */
    public GridSpacingDecoration(int itemEdge, int innerEdge, int outEdge) {
        this(itemEdge, innerEdge, outEdge, outEdge,
                outEdge, outEdge);
    }

    public GridSpacingDecoration(int itemEdge, int innerEdge, int leftEdge,
                                 int topEdge, int rightEdge, int bottomEdge) {
        this.spacing = itemEdge;
        this.innerTop = innerEdge;
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // This assumes an adapter is attached. GridLayoutManager is a subclass of
        // LinearLayoutManager, so the grid check must come before the linear one, or grids would
        // get linear offsets.
        int totalCount = parent.getAdapter().getItemCount();
        // ---------------------------------- 宫格布局控制  -------------------------------------------------------------
        if (parent.getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            int spanCount = layoutManager.getSpanCount();

            if (GridLayoutManager.VERTICAL == layoutManager.getOrientation()) {
                // A one-span grid is laid out like a linear list. It must not reach the vertical
                // grid helper, which divides by spanCount - 1.
                if (spanCount == 1) {
                    setVerticalSingleOffsets(outRect, itemPosition, totalCount);
                } else {
                    setVerticalGridOffsets(outRect, itemPosition, totalCount, spanCount);
                }

            } else if (layoutManager.getOrientation() == GridLayoutManager.HORIZONTAL) {
                if (spanCount == 1) {
                    setHorizontalSingleOffsets(outRect, itemPosition, totalCount);
                } else {
                    setHorizontalGridOffsets(outRect, itemPosition, totalCount, spanCount);
                }
            }
        }
        // ---------------------------------- 线性布局控制 -------------------------------------------------------------
        else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (LinearLayoutManager.VERTICAL == linearLayoutManager.getOrientation()) {
                setVerticalSingleOffsets(outRect, itemPosition, totalCount);
            } else if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                setHorizontalSingleOffsets(outRect, itemPosition, totalCount);
            }
        }
        // ---------------------------------- 瀑布流布局控制  -------------------------------------------------------------
        else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {

        }
    }

    /**
     * 水平布局支持 left + center + right 类型的样式控制
     */
    private void setHorizontalGridOffsets(Rect outRect, int itemPosition, int totalCount, int spanCount) {
        // totalLine is the item count divided by the span count, rounded up: 7 items over 3 spans
        // give 2 + 1 = 3 lines. In a horizontal grid each line is a column.
        int totalLine = totalCount / spanCount + (totalCount % spanCount == 0 ? 0 : 1);
        int currentLine = itemPosition / spanCount;
        // currentSpan is 1 for the first span in a line and 0 for the last. With 3 spans,
        // positions 0, 1 and 2 give 1, 2 and 0. With 2 spans there is no middle case.
        int currentSpan = (itemPosition + 1) % spanCount;
        // 第一个 span（顶部）
        if (currentSpan == 1) {
            // Only the first line takes leftEdge and only the last takes rightEdge. Other sides
            // get spacing / 2, so two neighbouring lines add up to spacing, or 1 less when spacing
            // is odd (9 gives 4 + 4).
            int left = (currentLine == 0) ? leftEdge : spacing / 2;
            int right = (currentLine == totalLine - 1) ? rightEdge : spacing / 2;
            outRect.set(left, topEdge, right, 0);
        } else if (currentSpan == 0) {
            // 最后一个 span（底部）
            int left = (currentLine == 0) ? leftEdge : spacing / 2;
            int right = (currentLine == totalLine - 1) ? rightEdge : spacing / 2;
            // The last span in a line gets bottomEdge below it, the first gets topEdge above, and
            // all others get innerTop above.
            outRect.set(left, innerTop, right, bottomEdge);
        } else {
            // 中间的 span
            int left = (currentLine == 0) ? leftEdge : spacing / 2;
            int right = (currentLine == totalLine - 1) ? rightEdge : spacing / 2;
            outRect.set(left, innerTop, right, 0);
        }
    }

    /**
     * 水平布局 left + center + right 类型的样式控制
     */
    private void setHorizontalSingleOffsets(Rect outRect, int itemPosition, int totalCount) {
        // A single item matches this first branch, so it gets spacing / 2 on its right instead of
        // rightEdge.
        if (itemPosition == 0) {
            outRect.set(leftEdge, topEdge, spacing / 2, bottomEdge);
        } else if (itemPosition == totalCount - 1) {
            outRect.set(spacing / 2, topEdge, rightEdge, bottomEdge);
        } else {
            outRect.set(spacing / 2, topEdge, spacing / 2, bottomEdge);
        }
    }

    private void setVerticalGridOffsets(Rect outRect, int itemPosition, int totalCount, int spanCount) {
        // width is each column's share of all horizontal offsets. With leftEdge 16, rightEdge 16,
        // spacing 8 and 3 spans it is (16 + 16 + 16) / 3 = 16.
        int width = (leftEdge + rightEdge + spacing * (spanCount - 1)) / spanCount;
        int totalLine = totalCount / spanCount + (totalCount % spanCount == 0 ? 0 : 1);
        int currentLine = itemPosition / spanCount;
        //左间距 = 最左边间距 + （每格分摊间距 - 左右边距）/ (列数 - 1) * 当前列
        int left = leftEdge + ((width - leftEdge - rightEdge) / (spanCount - 1)) * ((itemPosition % spanCount + 1) - 1);
        int right = width - left;
        // A grid that fits in one row takes this branch, and its bottom offset is 0.
        if (currentLine == 0) {
            //第一行使用顶部间距, 下方有行时底部使用行间距
            outRect.set(left, topEdge, right, totalLine > 1 ? innerTop : 0);
        } else if (currentLine == totalLine - 1) {
            //最后一行使用底部间距
            outRect.set(left, 0, right, bottomEdge);
        } else {
            //中间行底部使用行间距
            outRect.set(left, 0, right, innerTop);
        }
    }

    private void setVerticalSingleOffsets(Rect outRect, int itemPosition, int totalCount) {
        // Every item except the first gets innerTop above it, and only the last gets bottomEdge. A
        // single item gets topEdge and no bottom offset.
        if (itemPosition == 0) {
            outRect.set(leftEdge, topEdge, rightEdge, 0);
        } else if (itemPosition == totalCount - 1) {
            outRect.set(leftEdge, innerTop, rightEdge, bottomEdge);
        } else {
            outRect.set(leftEdge, innerTop, rightEdge, 0);
        }
    }
}
