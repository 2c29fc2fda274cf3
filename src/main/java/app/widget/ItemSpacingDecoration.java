package app.widget;

import app.decor.GridSpacingDecoration;

/**
 * Grid spacing with one gap between items in both directions; GridSpacingDecoration reads the span
 * count from the GridLayoutManager.
 */
public class ItemSpacingDecoration extends GridSpacingDecoration {

    public ItemSpacingDecoration(int spacing, int spanCount) {
        super(spacing, spacing);
    }
}
