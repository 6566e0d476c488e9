/*
 * Sets per-item offsets for a RecyclerView so that list and grid items get even gaps between them
 * and separate outer insets at the edges. getItemOffsets picks a helper from the layout manager's
 * type and orientation. Each helper then uses the adapter position and the item count to decide
 * whether the item is on the first row or column, the last one or an inner one. Grids with a
 * single span are handled as plain lists. A staggered grid keeps only the offsets set by the base
 * call.
 */
package com.tordario.basic.widget.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing, innerTop, bottomInset;
    private int outerLeft, outerTop, outerRight;

    /**
     * Sets every outer inset, bottomInset included, to 0, so items touch the RecyclerView's edges.
     */
    public CommonItemDecoration(int spacing, int innerTop) {
        this(spacing, innerTop, 0, 0, 0, 0);
    }

    /**
     * Uses one value for all four edges: outer becomes outerLeft, outerTop, outerRight and
     * bottomInset.
     */
    public CommonItemDecoration(int spacing, int innerTop, int outer) {
        this(spacing, innerTop, outer, outer, outer, outer);
    }

    /**
     * 自定义item的偏移量，适用于线性及网格布局
     *
     * @param spacing     item间隔
     * @param innerTop    除第一行外其他行的上偏移量（网格布局中为行间距）
     * @param outerLeft   最左侧的左偏移量
     * @param outerTop    最上方的上偏移量
     * @param outerRight  最右侧的右偏移量
     * @param bottomInset 最下方的下偏移量
     */
    public CommonItemDecoration(int spacing, int innerTop, int outerLeft, int outerTop, int outerRight, int bottomInset) {
        this.spacing = spacing;
        this.innerTop = innerTop;
        this.outerLeft = outerLeft;
        this.outerTop = outerTop;
        this.outerRight = outerRight;
        this.bottomInset = bottomInset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Row and column are worked out from this position alone, so each item counts as one cell.
        int itemPosition = parent.getChildAdapterPosition(view);
        // The adapter must already be set here, because its item count is what marks the last row
        // or column.
        int itemCount = parent.getAdapter().getItemCount();
        // GridLayoutManager extends LinearLayoutManager, so it has to be checked first. Otherwise
        // grids would take the list branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = gridLayoutManager.getSpanCount();
            if (GridLayoutManager.VERTICAL == gridLayoutManager.getOrientation()) {
                if (spanCount == 1) {
                    // 单列时
                    getVerticalListOffsets(outRect, itemPosition, itemCount);
                } else {
                    getVerticalGridOffsets(outRect, itemPosition, itemCount, spanCount);
                }
            } else if (gridLayoutManager.getOrientation() == GridLayoutManager.HORIZONTAL) {
                if (spanCount == 1) {
                    // 单行时
                    getHorizontalListOffsets(outRect, itemPosition, itemCount);
                } else {
                    getHorizontalGridOffsets(outRect, itemPosition, itemCount, spanCount);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (LinearLayoutManager.VERTICAL == linearLayoutManager.getOrientation()) {
                // 垂直线性布局
                getVerticalListOffsets(outRect, itemPosition, itemCount);
            } else if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // 水平线性布局
                getHorizontalListOffsets(outRect, itemPosition, itemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //瀑布流
        }
    }

    /**
     * 水平线性布局间隔处理
     */
    private void getHorizontalListOffsets(Rect outRect, int itemPosition, int itemCount) {
        // 第一列的左偏移量与最后一列的右偏移量与其他不一样
        if (itemPosition == 0) {
            // 第一列
            outRect.set(outerLeft, outerTop, spacing / 2, bottomInset);
        } else if (itemPosition == itemCount - 1) {
            // 最后一列
            outRect.set(spacing / 2, outerTop, outerRight, bottomInset);
        } else {
            // Inner items split the spacing in half on each side, so two neighbours together leave
            // a full spacing between them. For example, spacing 10 gives 5 + 5.
            outRect.set(spacing / 2, outerTop, spacing / 2, bottomInset);
        }
    }

    /**
     * 垂直线性布局间隔处理
     */
    private void getVerticalListOffsets(Rect outRect, int itemPosition, int itemCount) {
        // 第一行的上偏移量与最后一行的下偏移量与其他不一样
        if (itemPosition == 0) {
            // With only one item, this first branch wins, so that item gets a bottom of 0 and not
            // bottomInset.
            outRect.set(outerLeft, outerTop, outerRight, 0);
        } else if (itemPosition == itemCount - 1) {
            // Each item after the first gets innerTop above it. The last one also gets bottomInset
            // below it.
            outRect.set(outerLeft, innerTop, outerRight, bottomInset);
        } else {
            outRect.set(outerLeft, innerTop, outerRight, 0);
        }
    }

    /**
     * 垂直Grid布局间隔处理
     */
    private void getVerticalGridOffsets(Rect outRect, int itemPosition, int itemCount, int spanCount) {
        // The total horizontal offset in one row: both outer insets plus a spacing between each
        // pair of neighbouring columns. Each column then takes an equal share w, so all items keep
        // the same width.
        int allWidth = outerLeft + outerRight + spacing * (spanCount - 1);
        // 每个item分摊的左右偏移量之和
        int w = allWidth / spanCount;
        // Rows rounded up, for example 7 items over 3 spans gives 2 + 1 = 3 rows. Because row 0 is
        // checked first, a grid with a single row gets outerTop and innerTop, never bottomInset.
        int totalRows = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        int row = itemPosition / spanCount;
        int column = itemPosition % spanCount;
        // Moves the left offset from outerLeft in column 0 down by an equal step per column, and
        // the right offset takes the rest of w. For example, spacing 10, outer insets 20 and 3
        // spans give w = 20 and step (20-40)/2 = -10. So l is 20, 10, 0, r is 0, 10, 20, and
        // neighbours add up to 10. The division can't be by zero because this path only runs with
        // more than one span. Integer division can drop a pixel when the values don't divide
        // evenly.
        int l = column * ((w - outerRight - outerLeft) / (spanCount - 1)) + outerLeft;
        // 对应的偏移量
        int r = w - l;
        // The first row carries outerTop. Every row except the last uses innerTop below it as the
        // row gap.
        if (row == 0) {
            // 第一行
            outRect.set(l, outerTop, r, innerTop);
        } else if (row == totalRows - 1) {
            // 最后一行
            outRect.set(l, 0, r, bottomInset);
        } else {
            outRect.set(l, 0, r, innerTop);
        }
    }

    /**
     * 水平Grid布局间隔处理
     */
    private void getHorizontalGridOffsets(Rect outRect, int itemPosition, int itemCount, int spanCount) {
        // In a horizontal grid, items fill each column top to bottom, so the column count is the
        // item count divided by spanCount, rounded up.
        int totalColumns = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        int column = itemPosition / spanCount;
        boolean last = column == totalColumns - 1;
        // A value of 1 marks the top cell of a column and 0 marks the bottom cell. For example,
        // with 3 spans, positions 3, 4, 5 give 1, 2, 0.
        int conditions = (itemPosition + 1) % spanCount;
        // 计算对应的偏移量
        if (conditions == 1) {
            // 第一行
            outRect.set(column == 0 ? outerLeft : spacing / 2, outerTop, last ? outerRight : spacing / 2, 0);
        } else if (conditions == 0) {
            outRect.set(column == 0 ? outerLeft : spacing / 2, innerTop, last ? outerRight : spacing / 2, bottomInset);
        } else {
            outRect.set(column == 0 ? outerLeft : spacing / 2, innerTop, last ? outerRight : spacing / 2, 0);
        }
    }
}
