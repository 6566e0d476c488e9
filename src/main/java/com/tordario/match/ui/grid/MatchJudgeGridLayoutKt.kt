/*
 * These extension functions turn a scroll position and viewport size into positioned grid cells,
 * and apply scroll deltas. buildPlan passes the requested scroll through clampScroll and asks
 * visibleRange for the rows and columns to show. It then maps each row and column to an item
 * position and bounds relative to the viewport origin. The returned plan carries the clamped
 * offset, so callers can keep it for the next scrollBy call. Both functions rely on GridGeometry
 * members for sizes, indexing and clamping.
 */
package com.tordario.match.ui.grid

    fun GridGeometry.buildPlan(
        scrollX: Int,
        scrollY: Int,
        viewportWidth: Int,
        viewportHeight: Int,
        viewportLeft: Int = 0,
        viewportTop: Int = 0,
        itemCount: Int = rowCount * columnCount
    ): MatchJudgeGridLayoutPlan {
        // An empty grid or a zero-sized viewport drops the requested scroll and returns offset (0,
        // 0) with no cells.
        if (itemCount <= 0 || rowCount <= 0 || columnCount <= 0 || viewportWidth <= 0 || viewportHeight <= 0) {
            return MatchJudgeGridLayoutPlan(offset = MatchJudgeGridOffset(0, 0), cells = emptyList())
        }

        val clampedScroll = clampScroll(scrollX, scrollY, viewportWidth, viewportHeight)
        val range = visibleRange(clampedScroll.x, clampedScroll.y, viewportWidth, viewportHeight)
        val cells = ArrayList<MatchJudgeGridLayoutCell>()

        for (row in range.rows) {
            for (column in range.columns) {
                val position = cellIndex(row, column)
                // itemCount can be smaller than rowCount * columnCount, so slots past the last
                // item in a partial final row are skipped.
                if (position >= itemCount) continue

                // Example: column 2, cellWidth 100, scroll x 150 and viewportLeft 0 give left =
                // 200 - 150 = 50.
                val left = viewportLeft + (column * cellWidth) - clampedScroll.x
                val top = viewportTop + (row * cellHeight) - clampedScroll.y
                cells.add(
                    MatchJudgeGridLayoutCell(
                        position = position,
                        bounds = MatchJudgeGridBounds(
                            left = left,
                            top = top,
                            right = left + cellWidth,
                            bottom = top + cellHeight
                        )
                    )
                )
            }
        }

        return MatchJudgeGridLayoutPlan(offset = clampedScroll, cells = cells)
    }

    fun GridGeometry.scrollBy(
        offset: MatchJudgeGridOffset,
        dx: Int,
        dy: Int,
        viewportWidth: Int,
        viewportHeight: Int
    ): MatchJudgeGridScrollResult {
        // Consumed is the clamped offset minus the old one. From x 90 with dx 20, if clampScroll
        // yields 100, then 10 is consumed.
        val nextOffset = clampScroll(offset.x + dx, offset.y + dy, viewportWidth, viewportHeight)
        return MatchJudgeGridScrollResult(
            offset = nextOffset,
            consumed = MatchJudgeGridOffset(
                x = nextOffset.x - offset.x,
                y = nextOffset.y - offset.y
            )
        )
    }
