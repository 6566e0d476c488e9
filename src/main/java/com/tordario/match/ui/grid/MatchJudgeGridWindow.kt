package com.tordario.match.ui.grid

/**
 * Holds row and column ranges; isEmpty is true if either range is empty, e.g. 3..2.
 */
data class MatchJudgeGridWindow(
    val rows: IntRange,
    val columns: IntRange,
) {
    fun isEmpty(): Boolean = rows.isEmpty() || columns.isEmpty()
}
