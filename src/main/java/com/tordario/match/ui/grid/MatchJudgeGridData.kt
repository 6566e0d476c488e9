/*
 * Result of the grid builders: row-major cells of siteCount × timeCount, plan positions by ID, and
 * any conflicts.
 */
package com.tordario.match.ui.grid

data class MatchJudgeGridData(
    val sites: List<MatchJudgeGridSite>,
    val times: List<String>,
    val cells: List<MatchJudgeGridCell>,
    val positionByPlanId: Map<Long, Int>,
    val conflicts: List<MatchJudgeGridConflict> = emptyList()
) {
    val siteCount: Int get() = sites.size
    val timeCount: Int get() = times.size
}
