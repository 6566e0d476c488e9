/*
 * Checks whether two scheduled matches overlap in time and, if they do, whether they share a site,
 * team or member. findAllConflicts repeats the check for each match against every match before it
 * in the list. Nothing is stored between calls.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 排期冲突检查 — 比较两场比赛的时间重叠，以及场地、队伍、成员冲突。
 * 纯函数，无状态。
 */
object ScheduleConflictChecker {

    /**
     * Start and end strings must fit this pattern, or parse throws DateTimeParseException.
     */
    private val TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * The ranges are half-open, so 10:00–11:00 and 11:00–12:00 do not overlap, because 11:00
     * isBefore 11:00 is false.
     */
    private fun isOverlapping(aStart: LocalDateTime, aEnd: LocalDateTime,
                               bStart: LocalDateTime, bEnd: LocalDateTime): Boolean =
        aStart.isBefore(bEnd) && bStart.isBefore(aEnd)

    fun findConflict(candidate: ScheduleRankingAdminResponse,
                     existing: ScheduleRankingAdminResponse): ScheduleConflict {
        // If either match lacks a start or an end time, the result is empty, which means no
        // conflict.
        val cs = candidate.startTime.takeIf { it != null }
            ?.let { LocalDateTime.parse(it, TIMESTAMP_FORMAT) } ?: return ScheduleConflict()
        val es = existing.startTime.takeIf { it != null }
            ?.let { LocalDateTime.parse(it, TIMESTAMP_FORMAT) } ?: return ScheduleConflict()
        val ce = candidate.endTime.takeIf { it != null }
            ?.let { LocalDateTime.parse(it, TIMESTAMP_FORMAT) } ?: return ScheduleConflict()
        val ee = existing.endTime.takeIf { it != null }
            ?.let { LocalDateTime.parse(it, TIMESTAMP_FORMAT) } ?: return ScheduleConflict()

        if (!isOverlapping(cs, ce, es, ee)) return ScheduleConflict()

        // A slot with no team yet (null) is no team, so two such slots do not clash.
        val teamConflict = listOfNotNull(candidate.teamIdR, candidate.teamIdB)
            .intersect(listOf(existing.teamIdR, existing.teamIdB).toSet().toList())
            .isNotEmpty()

        // Null key lists count as empty, and intersect gives a set, so duplicate keys collapse.
        val memberKeys = (candidate.memberKeys ?: emptyList())
            .intersect(existing.memberKeys ?: emptyList())

        // A site clash needs a non-null candidate siteId. A shared key with no name in either map
        // still sets memberConflict but adds no name.
        return ScheduleConflict(
            siteConflict = candidate.siteId != null && candidate.siteId == existing.siteId,
            teamConflict = teamConflict,
            memberConflict = memberKeys.isNotEmpty(),
            memberNames = memberKeys.mapNotNull { key ->
                candidate.memberNamesByKey?.get(key) ?: existing.memberNamesByKey?.get(key)
            }.toList()
        )
    }

    fun findAllConflicts(matches: List<ScheduleRankingAdminResponse>): List<Pair<Int, List<String>>> {
        val conflicts = mutableListOf<Pair<Int, List<String>>>()
        matches.forEachIndexed { i, candidate ->
            val names = mutableListOf<String>()
            // Only member names are gathered, so a match with only a site or team clash is not
            // listed, and names can repeat across earlier matches.
            matches.subList(0, i).forEach { earlier ->
                names += findConflict(candidate, earlier).memberNameList
            }
            if (names.isNotEmpty()) {
                conflicts += i to names.toList()
            }
        }
        return conflicts
    }
}
