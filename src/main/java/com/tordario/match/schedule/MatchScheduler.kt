/*
 * Builds a match schedule from the projects, groups, teams and slots in a ScheduleSource. Teams in
 * each group are paired into candidates, and the candidates are interleaved across groups stage by
 * stage. Each candidate is then placed, in that order, into the earliest slot where
 * ScheduleConflictChecker finds no conflict with any match already placed. Because the scheduled
 * list grows as it goes, earlier candidates get first pick of slots. Candidates that fit no slot
 * come back as pending rows that carry the member names behind the clash.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.GameScheduleTeamsResponse
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.bean.response.ScheduleTeamMemberSnapshot
import java.util.UUID

class MatchScheduler {
    fun schedule(context: ScheduleSource): ScheduleBuildResult {
        val slots = context.slots
            .sortedWith(compareBy<ScheduleSlot> { it.playTime }.thenBy { it.siteId })
        val scheduled = mutableListOf<ScheduleRankingAdminResponse>()
        val deferred = mutableListOf<ScheduleRankingAdminResponse>()

        buildRounds(context).forEach { candidate ->
            // First slot in which no already scheduled match shares a member with this candidate
            val slot = slots.firstNotNullOfOrNull { slot ->
                val row = buildRankingResponse(candidate, slot)
                if (scheduled.none { existing -> ScheduleConflictChecker.findConflict(row, existing).hasAnyConflict }) {
                    row
                } else {
                    null
                }
            }

            if (slot == null) {
                // A deferred row has null start time, end time and site fields.
                deferred += buildRankingResponse(candidate, null).apply {
                    pending = true
                    // Re-placing the candidate in each scheduled match's own slot lets
                    // findConflict report which members clash. Names that clash with several
                    // matches appear only once.
                    conflictMemberNames = scheduled.flatMap { existing ->
                        val row = buildRankingResponse(candidate, existing.toTimeSlot())
                        ScheduleConflictChecker.findConflict(row, existing).memberNames
                    }.distinct()
                }
            } else {
                scheduled += slot
            }
        }

        return ScheduleBuildResult(scheduled, deferred)
    }

    /**
     * Sorting by project id, group id and team id gives a fixed pairing order for the same input.
     */
    private fun groupTeams(context: ScheduleSource): List<Pair<GroupKey, List<GameScheduleTeamsResponse.Team>>> =
        context.projects
            .sortedBy { it.projectId }
            .flatMap { project ->
                project.groups
                    .sortedBy { it.projectGroupId }
                    .map { group ->
                        GroupKey(project.projectId, project.projectName, group.projectGroupId) to
                            group.teams.sortedBy { it.teamId }
                    }
            }

    private fun buildRounds(context: ScheduleSource): List<Candidate> {
        val rounds = groupTeams(context)
            .map { (group, teams) -> roundRobin(context.planType, group, teams) }
        // Takes the i-th candidate of every group for each stage i. For example, group A with
        // candidates a0, a1 and a2 and group B with only b0 give the order a0, b0, a1, a2.
        val maxRound = rounds.maxOfOrNull { it.size } ?: return emptyList()
        return (0 until maxRound).flatMap { stageIndex ->
            rounds.mapNotNull { it.getOrNull(stageIndex) }
        }
    }

    private fun roundRobin(
        planType: String,
        group: GroupKey,
        teams: List<GameScheduleTeamsResponse.Team>,
    ): List<Candidate> {
        if (planType == "GoHome") {
            // Pairs teams one and two, then three and four, all as stage 0. With an odd count, the
            // last team gets no match.
            return teams.windowed(2, 2).map { Candidate(0, group, it[0], it[1]) }
        }
        val queue = teams.toMutableList()
        if (queue.size % 2 == 1) queue += byeTeam
        val stages = mutableListOf<Candidate>()
        // Circle method: the first team stays fixed, the others rotate by one each round
        repeat(queue.size - 1) { round ->
            repeat(queue.size / 2) { index ->
                val red = queue[index]
                val blue = queue[queue.lastIndex - index]
                // The identity check skips only the padding object itself, not any real team that
                // happens to have id -1.
                if (red !== byeTeam && blue !== byeTeam) {
                    stages += Candidate(round, group, red, blue)
                }
            }
            // Moves the last team to index 1. For 4 teams [1,2,3,4] this gives rounds 1v4 and 2v3,
            // then 1v3 and 4v2, then 1v2 and 3v4.
            queue.add(1, queue.removeAt(queue.lastIndex))
        }
        return stages
    }

    // Placeholder opponent that pads an odd number of teams; pairings with it are skipped
    private val byeTeam = GameScheduleTeamsResponse.Team(-1, null)

    private fun buildRankingResponse(candidate: Candidate, slot: ScheduleSlot?): ScheduleRankingAdminResponse {
        // Keying by memberKey stores a member who is on both teams only once, keeping the blue
        // team's entry.
        val members = (candidate.red.members + candidate.blue.members)
            .associateBy { it.memberKey }
        return ScheduleRankingAdminResponse(
            uqID = UUID.randomUUID().toString(),
            startTime = slot?.playTime,
            endTime = slot?.endTime,
            siteId = slot?.siteId,
            siteName = slot?.siteName,
            projectGroupId = candidate.group.groupId,
            projectName = candidate.group.projectName,
            projectId = candidate.group.projectId,
            teamIdR = candidate.red.teamId,
            teamNameR = candidate.red.teamName,
            teamIdB = candidate.blue.teamId,
            teamNameB = candidate.blue.teamName,
            memberKeys = members.keys.toList(),
            memberNamesByKey = members.mapValues { it.value.memberName },
            teamMembersById = mapOf(
                candidate.red.teamId to ScheduleTeamMemberSnapshot(
                    memberKeys = candidate.red.members.map { it.memberKey },
                    memberNamesByKey = candidate.red.members.associate { it.memberKey to it.memberName },
                ),
                candidate.blue.teamId to ScheduleTeamMemberSnapshot(
                    memberKeys = candidate.blue.members.map { it.memberKey },
                    memberNamesByKey = candidate.blue.members.associate { it.memberKey to it.memberName },
                ),
            ),
            stage = candidate.stage,
        )
    }

    /**
     * Null times become empty strings and a null site becomes 0, so a stored row can be checked
     * again as a slot.
     */
    private fun ScheduleRankingAdminResponse.toTimeSlot(): ScheduleSlot =
        ScheduleSlot(
            playTime = startTime.orEmpty(),
            endTime = endTime.orEmpty(),
            siteId = siteId ?: 0L,
            siteName = siteName,
        )

    private data class GroupKey(
        val projectId: Long,
        val projectName: String?,
        val groupId: Int,
    )

    private data class Candidate(
        val stage: Int,
        val group: GroupKey,
        val red: GameScheduleTeamsResponse.Team,
        val blue: GameScheduleTeamsResponse.Team,
    )
}
