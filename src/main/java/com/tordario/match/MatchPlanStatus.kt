/*
 * Checks plan completion: true only for a non-empty set of statuses that all equal FINISHED,
 * optionally also required to be the final stage.
 */
package com.tordario.match

import constants.EventStatusLabels

internal fun allPlanStatusesFinished(planStatuses: Iterable<Int>): Boolean {
    val list = planStatuses.toList()
    return list.isNotEmpty() && list.all { it == EventStatusLabels.FINISHED }
}

internal fun isFinishedAtFinalStage(
    finalStage: Boolean,
    planStatuses: Iterable<Int>,
): Boolean {
    return finalStage && allPlanStatusesFinished(planStatuses)
}
