/*
 * Keeps the rows of a judging grid and patches single rows from realtime game-plan events.
 * applySnapshot must come first: it sets the rows, the plan-id-to-position map and the expected id
 * together, and until then applyEvent returns null. applyEvent finds the row by plan id, stores a
 * merged copy of its plan, and returns the position and new plan so a caller can redraw that one
 * row.
 */
package com.tordario.match.ui.grid

import com.tordario.basic.realtime.RealtimeSportGamePlanData

class MatchJudgeGrid {
    private var currentPlanId: Long? = null
    private var rows: MutableList<MatchJudgeGridCell> = mutableListOf()
    private var planIndex: Map<Long, Int> = emptyMap()

    val rowCount: Int get() = rows.size

    fun rowAt(position: Int): MatchJudgeGridCell = rows[position]

    fun indexOfPlan(planId: Long): Int? = planIndex[planId]

    fun plans(): List<MatchJudgeGridPlan> = rows.mapNotNull { it.plan }

    fun applySnapshot(planId: Long, data: MatchJudgeGridData) {
        currentPlanId = planId
        // Copied so that later row writes leave data.cells unchanged.
        rows = data.cells.toMutableList()
        // Positions must index into the cells applied with them.
        planIndex = data.positionByPlanId
    }

    fun applyEvent(event: RealtimeSportGamePlanData): MatchJudgeGridUpdate? {
        val sportId = event.sportId
        // Events whose sportId differs from the id given to applySnapshot are ignored.
        if (currentPlanId == null || sportId != currentPlanId) return null
        val position = planIndex[event.planId] ?: return null
        // A row without a plan gets no update.
        val oldPlan = rows[position].plan ?: return null
        // Teams are keyed by id; an old team with no matching incoming team keeps its values.
        val incomingTeams = listOfNotNull(event.team1, event.team2).associateBy { it.teamId }

        val newPlan = oldPlan.copy(
            playStatus = event.status,
            winTeamId = event.winTeamId,
            team1 = oldPlan.team1?.mergeTeam(incomingTeams[oldPlan.team1.teamId]),
            team2 = oldPlan.team2?.mergeTeam(incomingTeams[oldPlan.team2.teamId]),
        )
        rows[position] = rows[position].copy(plan = newPlan)
        return MatchJudgeGridUpdate(position, newPlan)
    }
}
