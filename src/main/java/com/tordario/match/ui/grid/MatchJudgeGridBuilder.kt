/*
 * Turns API responses into MatchJudgeGridData: rows are sites, columns are distinct play times
 * sorted as strings, and cells are stored row-major. Both builders fill a pre-sized list of empty
 * cells. They then place each plan at siteRow*timeCount+timeColumn and record where each plan
 * landed by plan ID. When two plans share a cell, the one met first in source order is kept.
 * buildFromJudgeSites logs the rejected plan as a conflict, while buildFromSchedule drops it
 * silently.
 */
package com.tordario.match.ui.grid

import com.tordario.match.bean.response.JudgeSitePlanResponse
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import constants.EventStatusLabels

object MatchJudgeGridBuilder {
    /** Build grid from judge-site-plan API data. */
    fun buildFromJudgeSites(source: List<JudgeSitePlanResponse>): MatchJudgeGridData {
        val sites = source.map { MatchJudgeGridSite(it.siteId, it.siteName.orEmpty()) }
        val times = source.asSequence()
            .flatMap { it.plans.orEmpty().asSequence() }
            .map { it.playTime.orEmpty() }
            .filter(String::isNotEmpty)
            .distinct()
            .sorted()
            .toList()
        val siteIndexById = sites.mapIndexed { i, s -> s.siteId to i }.toMap()
        val timeIndexByValue = times.mapIndexed { i, v -> v to i }.toMap()

        // If there are no times, the size is 0 and the lambda never runs, so idx / times.size
        // cannot divide by zero.
        val cells = MutableList(sites.size * times.size) { idx ->
            MatchJudgeGridCell(row = idx / times.size, column = idx % times.size, plan = null)
        }
        // A linked map keeps plan IDs in placement order.
        val positionByPlanId = linkedMapOf<Long, Int>()
        val conflicts = mutableListOf<MatchJudgeGridConflict>()

        source.forEach { judgeSite ->
            val sRow = siteIndexById[judgeSite.siteId] ?: return@forEach
            val plans = judgeSite.plans.orEmpty()
            plans.forEach { raw ->
                val playTime = raw.playTime ?: return@forEach
                val tCol = timeIndexByValue[playTime] ?: return@forEach
                // Plans that map to null are skipped; the shown mapper returns null when planId is
                // null.
                val plan = raw.toJudgeGridPlan() ?: return@forEach
                // Row-major position; for example, with 3 times, row 2 and column 1 give 7.
                val idx = sRow * times.size + tCol
                val existing = cells[idx].plan
                if (existing == null) {
                    cells[idx] = cells[idx].copy(plan = plan)
                    positionByPlanId[plan.planId] = idx
                } else {
                    // The plan already in the cell is kept and the later one is reported instead
                    // of overwriting it.
                    conflicts += MatchJudgeGridConflict(
                        siteId = judgeSite.siteId,
                        playTime = playTime,
                        keptPlanId = existing.planId,
                        ignoredPlanId = plan.planId
                    )
                }
            }
        }

        return MatchJudgeGridData(
            sites = sites,
            times = times,
            cells = cells,
            positionByPlanId = positionByPlanId,
            conflicts = conflicts
        )
    }

    /** Build grid from schedule-detail data (flat list). */
    fun buildFromSchedule(source: List<MatchScheduleDetailResponse>, planType: String): MatchJudgeGridData {
        val siteNames = source.mapNotNull { it.siteName?.takeIf(String::isNotBlank) }.distinct().sorted()
        // Site IDs here are synthetic: 1-based positions in name-sorted order, not IDs from the
        // server.
        val sites = siteNames.mapIndexed { i, name -> MatchJudgeGridSite(siteId = i + 1, siteName = name) }
        val times = source.mapNotNull { it.playTime?.takeIf(String::isNotBlank) }.distinct().sorted()
        // If either axis is empty, the whole grid is returned empty, even when the other axis has
        // entries.
        if (sites.isEmpty() || times.isEmpty()) {
            return MatchJudgeGridData(emptyList(), emptyList(), emptyList(), emptyMap())
        }
        val siteIndexByName = sites.mapIndexed { i, s -> s.siteName to i }.toMap()
        val timeIndexByValue = times.mapIndexed { i, v -> v to i }.toMap()

        val cells = MutableList(sites.size * times.size) { idx ->
            MatchJudgeGridCell(row = idx / times.size, column = idx % times.size, plan = null)
        }
        val positionByPlanId = linkedMapOf<Long, Int>()

        source.forEach { response ->
            val sRow = siteIndexByName[response.siteName ?: return@forEach] ?: return@forEach
            val tCol = timeIndexByValue[response.playTime ?: return@forEach] ?: return@forEach
            val plan = response.toGridPlan(planType == EventStatusLabels.PlanType.KNOCKOUT)
            val idx = sRow * times.size + tCol
            // Later plans for an occupied cell are dropped without recording a conflict.
            if (cells[idx].plan == null) {
                cells[idx] = cells[idx].copy(plan = plan)
                positionByPlanId[plan.planId] = idx
            }
        }

        return MatchJudgeGridData(
            sites = sites,
            times = times,
            cells = cells,
            positionByPlanId = positionByPlanId
        )
    }
}
