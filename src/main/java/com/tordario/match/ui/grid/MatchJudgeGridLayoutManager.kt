/*
 * Lays out adapter items as fixed-size cells in a grid that scrolls both ways, with
 * offsetX/offsetY as the scroll position. Row and column counts live in gridConfig and are set
 * through setGridSize; until then they are 0. Every layout and scroll asks gridConfig for a plan
 * of cells for the current offset and viewport. onLayoutChildren scraps all children and adds the
 * plan's cells, while a scroll shifts the existing children, removes those missing from the new
 * plan and adds the missing ones.
 */
package com.tordario.match.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MatchJudgeGridLayoutManager(
    private val cellWidthPx: Int,
    private val cellHeightPx: Int
) : RecyclerView.LayoutManager() {

    /**
     * Only the row and column counts of this object change after construction; the cell size stays
     * fixed.
     */
    private val gridConfig = GridGeometry(
        rowCount = 0,
        columnCount = 0,
        cellWidth = cellWidthPx,
        cellHeight = cellHeightPx
    )
    private val decorationRect = Rect()

    var offsetX: Int = 0
        private set
    var offsetY: Int = 0
        private set

    /**
     * The viewport excludes padding and is floored at 0 for the time before the RecyclerView is
     * measured.
     */
    private val viewportWidth: Int get() = (width - paddingLeft - paddingRight).coerceAtLeast(0)
    private val viewportHeight: Int get() = (height - paddingTop - paddingBottom).coerceAtLeast(0)

    private fun applyOffset(offset: MatchJudgeGridOffset) {
        offsetX = offset.x
        offsetY = offset.y
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    fun setGridSize(rowCount: Int, columnCount: Int, reset: Boolean) {
        gridConfig.rowCount = rowCount
        gridConfig.columnCount = columnCount
        // reset zeroes the scroll; otherwise the current offset is passed through clampScroll for
        // the new size. requestLayout then leads to onLayoutChildren.
        if (reset) {
            offsetX = 0
            offsetY = 0
        } else {
            refreshOffset()
        }
        requestLayout()
    }

    private fun refreshOffset() {
        applyOffset(gridConfig.clampScroll(offsetX, offsetY, viewportWidth, viewportHeight))
    }

    private fun snapshotOffset(): MatchJudgeGridOffset {
        return MatchJudgeGridOffset(offsetX, offsetY)
    }

    private fun computeLayout(): MatchJudgeGridLayoutPlan {
        return gridConfig.buildPlan(
            scrollX = offsetX,
            scrollY = offsetY,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            viewportLeft = paddingLeft,
            viewportTop = paddingTop,
            itemCount = itemCount
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) {
            // Predictive animations are turned off, so a pre-layout pass has nothing to do here.
            return
        }
        if (itemCount == 0) {
            // With no items the offset returns to the origin, so content added later starts at the
            // top-left.
            offsetX = 0
            offsetY = 0
            removeAndRecycleAllViews(recycler)
            return
        }
        val plan = computeLayout()
        // The offset the plan settled on is stored back before any views are placed.
        applyOffset(plan.offset)
        // After scrapping, childCount is 0, so addVisibleCells adds every planned cell, reusing
        // scrapped views through getViewForPosition.
        detachAndScrapAttachedViews(recycler)
        addVisibleCells(recycler, plan)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // With no children nothing has been laid out yet, so the scroll is refused.
        if (state.isPreLayout || childCount == 0) {
            return 0
        }
        val result = gridConfig.scrollBy(
            offset = snapshotOffset(),
            dx = dx,
            dy = 0,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight
        )
        val consumed = result.consumed.x
        // Returning 0 tells RecyclerView that nothing moved, for example at an edge.
        if (consumed == 0) {
            return 0
        }
        applyOffset(result.offset)
        // Children move opposite to the offset: an offset increase of 30 moves every child 30
        // pixels left.
        offsetChildrenHorizontal(-consumed)
        val plan = computeLayout()
        // Stale views are recycled before new ones are fetched, so those new cells can reuse them.
        removeStaleViews(recycler, plan)
        addVisibleCells(recycler, plan)
        return consumed
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (state.isPreLayout || childCount == 0) {
            return 0
        }
        val result = gridConfig.scrollBy(
            offset = snapshotOffset(),
            dx = 0,
            dy = dy,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight
        )
        val consumed = result.consumed.y
        if (consumed == 0) {
            return 0
        }
        applyOffset(result.offset)
        // This follows the same steps as the horizontal scroll, on the y axis.
        offsetChildrenVertical(-consumed)
        val plan = computeLayout()
        removeStaleViews(recycler, plan)
        addVisibleCells(recycler, plan)
        return consumed
    }

    private fun addVisibleCells(
        recycler: RecyclerView.Recycler,
        plan: MatchJudgeGridLayoutPlan
    ) {
        // add returns false for a position that is already attached or repeated in the plan, so
        // each position gets only one view.
        val attachedPositions = HashSet<Int>(childCount + plan.cells.size)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            attachedPositions.add(getPosition(child))
        }
        plan.cells.forEach { cell ->
            if (!attachedPositions.add(cell.position)) {
                return@forEach
            }
            val view = recycler.getViewForPosition(cell.position)
            addView(view)
            // The child must be measured before layoutDecoratedWithMargins positions it inside the
            // cell bounds.
            measureCell(view)
            val bounds = cell.bounds
            layoutDecoratedWithMargins(
                view,
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom
            )
        }
    }

    private fun measureCell(view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(view, decorationRect)
        // Decorations and margins come out of the fixed cell size; for example, width 200 with
        // decorations of 4+4 and margins of 2+2 gives an exact width of 188.
        val horizontalMargins = decorationRect.left + decorationRect.right +
            params.leftMargin + params.rightMargin
        val verticalMargins = decorationRect.top + decorationRect.bottom +
            params.topMargin + params.bottomMargin
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                (cellWidthPx - horizontalMargins).coerceAtLeast(0),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                (cellHeightPx - verticalMargins).coerceAtLeast(0),
                View.MeasureSpec.EXACTLY
            )
        )
    }

    private fun removeStaleViews(
        recycler: RecyclerView.Recycler,
        plan: MatchJudgeGridLayoutPlan
    ) {
        val requiredPositions = HashSet<Int>(plan.cells.size)
        plan.cells.forEach { requiredPositions.add(it.position) }
        // The loop runs backwards because removing a child shifts the indices of those after it.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (!requiredPositions.contains(getPosition(child))) {
                removeAndRecycleView(child, recycler)
            }
        }
    }
}
