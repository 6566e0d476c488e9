/*
 * Maps between flat cell positions and row/column pairs in a row-major grid of fixed-size cells,
 * and keeps scroll offsets inside the content. visibleRange clamps the scroll offset first, then
 * turns pixel bounds into row and column ranges. Those ranges can be used with cellIndex to pick
 * the cells to draw.
 */
package com.tordario.match.ui.grid

class GridGeometry(var rowCount: Int, var columnCount: Int, val cellWidth: Int, val cellHeight: Int, val bufferCells: Int = 1) {
    fun cellIndex(row: Int, column: Int) = row * columnCount + column
    fun columnOf(position: Int) = position % columnCount
    fun rowOf(position: Int) = position / columnCount
    /**
     * The largest offset is content width minus viewport width, floored at 0 so narrow content
     * stays pinned at 0; for example, 5 columns of 100 with a 320 viewport allow 0..180.
     */
    fun clampHorizontal(value: Int, viewportWidth: Int) = value.coerceIn(0, (columnCount * cellWidth - viewportWidth).coerceAtLeast(0))
    fun clampVertical(value: Int, viewportHeight: Int) = value.coerceIn(0, (rowCount * cellHeight - viewportHeight).coerceAtLeast(0))
    fun clampScroll(x: Int, y: Int, viewportWidth: Int, viewportHeight: Int) = MatchJudgeGridOffset(clampHorizontal(x, viewportWidth), clampVertical(y, viewportHeight))

    /** Rows and columns overlapping the viewport, widened by [bufferCells] on each side. */
    fun visibleRange(scrollX: Int, scrollY: Int, viewportWidth: Int, viewportHeight: Int): MatchJudgeGridWindow {
        // An empty grid yields empty ranges, which also avoids building a reversed range such as
        // 0..-1.
        if (rowCount == 0 || columnCount == 0) return MatchJudgeGridWindow(IntRange.EMPTY, IntRange.EMPTY)
        val clampedX = clampHorizontal(scrollX, viewportWidth)
        val clampedY = clampVertical(scrollY, viewportHeight)
        val firstColumn = (clampedX / cellWidth - bufferCells).coerceAtLeast(0)
        // Subtracting 1 keeps a cell that only touches the viewport's right edge out of range; for
        // example, width 100, viewport 250, x 150 gives (399/100)+1 = column 4, then capped at
        // columnCount-1.
        val lastColumn = ((clampedX + viewportWidth - 1) / cellWidth + bufferCells).coerceAtMost(columnCount - 1)
        val firstRow = (clampedY / cellHeight - bufferCells).coerceAtLeast(0)
        val lastRow = ((clampedY + viewportHeight - 1) / cellHeight + bufferCells).coerceAtMost(rowCount - 1)
        return MatchJudgeGridWindow(firstRow..lastRow, firstColumn..lastColumn)
    }
}
