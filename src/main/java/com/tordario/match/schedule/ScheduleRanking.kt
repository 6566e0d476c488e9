/*
 * Builds an order-independent key from a match's two team ids, smaller first.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse

fun ScheduleRankingAdminResponse.teamPairKey(): String =
    listOf(teamIdR, teamIdB).filterNotNull().sorted().let { "${it[0]}:${it[1]}" }
