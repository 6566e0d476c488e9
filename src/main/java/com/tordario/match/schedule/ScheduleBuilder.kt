/*
 * Builds a first-round knockout timetable from a stage's projects, teams and sites. buildSchedule
 * has pairTeams seed each project's teams, using seedOrder and reverseBits to place matches, then
 * interleaves the projects' matches and drops byes. Each match in turn takes the earliest
 * time-and-site slot whose ranking ScheduleConflictChecker finds clear of every match already
 * placed. Matches with no such slot come back as pending, without time or site.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.GameScheduleSourceResponse
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.bean.response.ScheduleTeamMemberSnapshot
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class ScheduleBuilder {

    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Greedy: matches earlier in the interleaved order pick slots first, so changing project or
     * team order changes the timetable.
     */
    fun buildSchedule(source: GameScheduleSourceResponse, playDurationMinutes: Int): ScheduleBuildResult {
        require(playDurationMinutes >= 10 && playDurationMinutes % 5 == 0) {
            "场次时长必须为不少于10分钟的5分钟倍数"
        }
        require(source.sites.isNotEmpty()) { "请先配置比赛场地" }

        // Sorting projects by projectId fixes the order in which matches get slots; byes, where
        // either side is null, are dropped only after interleaving.
        val candidates = source.projects
            .sortedWith(compareBy<GameScheduleSourceResponse.Project> { it.projectId })
            .map { pairTeams(it) }
            .interleaveRounds()
            .filter { it.red != null && it.blue != null }

        require(candidates.isNotEmpty()) { "没有可安排的淘汰赛场次" }

        // Any failure while parsing becomes IllegalArgumentException.
        val startTime = try {
            LocalDateTime.parse(source.suggestedStartTime, formatter)
        } catch (e: Throwable) {
            throw IllegalArgumentException("服务端建议开始时间不合法")
        }

        // Each match gets one time step, spread over every site in siteId order. Example: start
        // 09:00, 20 minutes, 2 matches and sites 1 and 2 give slots tried as 09:00/1, 09:00/2,
        // 09:20/1, 09:20/2.
        val slots = candidates.indices.flatMap { index ->
            val playTime = startTime.plusMinutes(index * playDurationMinutes.toLong())
            val endTime = playTime.plusMinutes(playDurationMinutes.toLong())
            source.sites.sortedWith(compareBy<GameScheduleSourceResponse.Site> { it.siteId }).map { site ->
                ScheduleSlot(
                    playTime = playTime.format(formatter),
                    endTime = endTime.format(formatter),
                    siteId = site.siteId,
                    siteName = site.siteName,
                )
            }
        }

        val scheduled = mutableListOf<ScheduleRankingAdminResponse>()
        val pending = mutableListOf<ScheduleRankingAdminResponse>()

        // Slots are never marked used, so whether two matches may share one is left to the
        // conflict check. The lazy sequence builds rankings, each with a new uqID, only up to the
        // first accepted slot.
        candidates.forEach { candidate ->
            val assigned = slots.asSequence()
                .map { slot -> toRanking(candidate, source.stage, slot) }
                .firstOrNull { ranking ->
                    scheduled.none { existing ->
                        ScheduleConflictChecker.findConflict(ranking, existing).hasAnyConflict
                    }
                }

            if (assigned == null) {
                pending.add(toRanking(candidate, source.stage, null).apply { this.pending = true })
            } else {
                scheduled.add(assigned)
            }
        }

        return ScheduleBuildResult(scheduled = scheduled, pending = pending)
    }

    // Takes the matches of all projects round by round, one from each project in turn.
    private fun List<List<Candidate>>.interleaveRounds(): List<Candidate> {
        // No projects give an empty list; shorter projects just drop out of later rounds.
        val maxSize = this.maxOfOrNull { it.size } ?: return emptyList()
        return (0 until maxSize).flatMap { index ->
            this.mapNotNull { it.getOrNull(index) }
        }
    }

    private fun pairTeams(project: GameScheduleSourceResponse.Project): List<Candidate> {
        // Lowest groupRank first, with ties broken by projectGroupId and then teamId.
        val teams = project.teams
            .sortedWith(
                compareBy<GameScheduleSourceResponse.Team> { it.groupRank }
                    .thenBy { it.projectGroupId }
                    .thenBy { it.teamId }
            )
            .map<GameScheduleSourceResponse.Team, GameScheduleSourceResponse.Team?> { it }
            .toMutableList()

        // This is the smallest power of two, at least 2, that holds all teams. 5 teams give 8, and the 3 null
        // entries sit last, so the top seeds draw them as byes; buildSchedule drops those byes.
        var bracketSize = 2
        while (bracketSize < teams.size) {
            bracketSize *= 2
        }
        while (teams.size < bracketSize) {
            teams += null
        }

        val matches = arrayOfNulls<Candidate>(bracketSize / 2)

        fun setMatch(index: Int, red: GameScheduleSourceResponse.Team?, blue: GameScheduleSourceResponse.Team?) {
            matches[index] = Candidate(project, red, blue)
        }

        if (bracketSize / 2 <= 2) {
            // Arguments are evaluated left to right, so the first team is removed before lastIndex
            // is read. With teams A, B, C and one bye, A meets the bye, then C (red) meets B
            // (blue).
            setMatch(0, teams.removeAt(0), teams.removeAt(teams.lastIndex))
            if (matches.size == 2) {
                setMatch(1, teams.removeAt(teams.lastIndex), teams.removeAt(0))
            }
            return matches.filterNotNull()
        }

        // Each step fills a match and its mirror, taking the best and worst remaining teams twice.
        // With 8 teams, seedOrder(2) gives 1 v 8 at 0, 7 v 2 at 3, 3 v 6 at 1 and 5 v 4 at 2.
        seedOrder(bracketSize / 2 / 2).forEach { index ->
            setMatch(index, teams.removeAt(0), teams.removeAt(teams.lastIndex))
            setMatch(matches.lastIndex - index, teams.removeAt(teams.lastIndex), teams.removeAt(0))
        }

        return matches.filterNotNull()
    }

    // Bracket positions in seeding order: even slots in bit-reversed order, then odd slots from the back.
    private fun seedOrder(size: Int): IntArray {
        if (size == 2) {
            return intArrayOf(0, 1)
        }
        require(size % 4 == 0) { "淘汰赛节点数量不合法" }
        val half = size / 2
        // half is a power of two, so this is the bit width of indices below it. Example: size 8
        // gives order 0, 4, 2, 6, 7, 5, 3, 1.
        val bits = half.countTrailingZeroBits()
        val result = IntArray(size)
        for (i in 0 until half) {
            result[i] = reverseBits(i, bits) * 2
        }
        for (i in 0 until half) {
            result[half + i] = (half - 1 - i) * 2 + 1
        }
        return result
    }

    /**
     * Reverses the low-order bits of value, as many as bits gives. Example: value 1 over 2 bits
     * gives 2.
     */
    private fun reverseBits(value: Int, bits: Int): Int {
        var result = 0
        var next = value
        repeat(bits) {
            result = (result shl 1) or (next and 1)
            next = next shr 1
        }
        return result
    }

    /**
     * Only called with both teams set; a null slot gives a ranking without time or site.
     */
    private fun toRanking(candidate: Candidate, stage: Int, slot: ScheduleSlot?): ScheduleRankingAdminResponse {
        val red = requireNotNull(candidate.red)
        val blue = requireNotNull(candidate.blue)
        // A member key found in both teams is listed once, at its first position, with the blue
        // team's name.
        val mergedMembers = (red.members + blue.members).associateBy { it.memberKey }
        return ScheduleRankingAdminResponse(
            uqID = UUID.randomUUID().toString(),
            startTime = slot?.playTime,
            siteId = slot?.siteId,
            siteName = slot?.siteName,
            endTime = slot?.endTime,
            // left unset when the ranking is built
            projectGroupId = null,
            projectId = candidate.project.projectId,
            projectName = candidate.project.projectName,
            teamIdR = red.teamId,
            teamNameR = red.teamName,
            teamGroupIdR = red.projectGroupId,
            teamGroupRankR = red.groupRank,
            teamIdB = blue.teamId,
            teamNameB = blue.teamName,
            teamGroupIdB = blue.projectGroupId,
            teamGroupRankB = blue.groupRank,
            memberKeys = mergedMembers.keys.toList(),
            memberNamesByKey = mergedMembers.mapValues { it.value.memberName },
            teamMembersById = mapOf(
                red.teamId to buildTeamSnapshot(red),
                blue.teamId to buildTeamSnapshot(blue),
            ),
            stage = stage,
        )
    }

    /**
     * A repeated memberKey stays twice in memberKeys but once in the name map, with the later
     * name.
     */
    private fun buildTeamSnapshot(team: GameScheduleSourceResponse.Team) = ScheduleTeamMemberSnapshot(
        memberKeys = team.members.map { it.memberKey },
        memberNamesByKey = team.members.associate { it.memberKey to it.memberName },
    )

    private data class Candidate(
        val project: GameScheduleSourceResponse.Project,
        val red: GameScheduleSourceResponse.Team?,
        val blue: GameScheduleSourceResponse.Team?,
    )
}
