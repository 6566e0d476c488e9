/*
 * Holds an editable copy of match schedule entries and applies team changes, slot moves and undo,
 * reporting each outcome as an InitialScheduleEvent. assignTeamOption and moveMatch change a fresh
 * copy of the list, check every pair of scheduled matches with ScheduleConflictChecker, and adopt
 * the copy only if no conflict is found. Before adopting it, pushHistory saves the previous list
 * so undo can restore it. Moves take two steps: toggleSelection picks a source match, then a
 * second toggleSelection on another match, or placeSlot on a slot, performs the move. Each
 * accepted change or undo clears the selection.
 */
package com.tordario.match.ui.initialschedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.bean.response.ScheduleTeamMemberSnapshot
import com.tordario.match.schedule.ScheduleConflictChecker
import com.tordario.match.schedule.ScheduleSlot

class MatchScheduleEditor(
    initialMatches: List<ScheduleRankingAdminResponse>,
    val slots: List<ScheduleSlot>,
    private val allowTeamEditing: Boolean = true
) {
    /**
     * Entries are copied so the later in-place field writes change the editor's own objects, not
     * the ones passed in.
     */
    var matches: List<ScheduleRankingAdminResponse> = initialMatches.map { it.copy() }
        private set

    var selectedMatchId: String? = null
        private set

    // Copies of earlier match lists, newest last, used by undo()
    private val history = mutableListOf<List<ScheduleRankingAdminResponse>>()

    val hasUndo: Boolean
        get() = history.isNotEmpty()

    fun findMatch(matchId: String): ScheduleRankingAdminResponse? =
        matches.firstOrNull { it.uqID == matchId }

    fun findMatchAt(slot: ScheduleSlot): ScheduleRankingAdminResponse? =
        matches.firstOrNull {
            // Pending matches never occupy a slot, and a slot is matched by start time and site
            // only, not by end time.
            !it.pending && it.startTime == slot.playTime && it.siteId == slot.siteId
        }

    fun assignTeamOption(
        matchId: String,
        color: TeamColor,
        option: InitialScheduleTeamOption
    ): InitialScheduleEvent {
        val index = matches.indexOfFirst { it.uqID == matchId }
        if (index < 0) return InitialScheduleEvent.Rejected(emptyList(), "比赛不存在")
        val next = matches.map { it.copy() }.toMutableList()
        assignTeam(next[index], color, option)
        // A conflict rejects the whole edit, and matches stays unchanged because only the copy was
        // modified.
        findConflict(next)?.let { return it }
        pushHistory(next)
        // Success is reported as Cancelled, the same event undo returns.
        return InitialScheduleEvent.Cancelled
    }

    fun requestTeamEdit(matchId: String, color: TeamColor): InitialScheduleEvent {
        if (!allowTeamEditing) return InitialScheduleEvent.Rejected(emptyList(), "淘汰赛对阵由晋级关系确定，不支持修改队伍")
        val match = findMatch(matchId) ?: return InitialScheduleEvent.Rejected(emptyList(), "比赛不存在")
        // The options come from the current matches, so they reflect every edit accepted so far.
        return InitialScheduleEvent.EditRequested(matchId, color, availableTeamOptions(match))
    }

    fun toggleSelection(matchId: String): InitialScheduleEvent {
        findMatch(matchId) ?: return InitialScheduleEvent.Rejected(emptyList(), "比赛不存在")
        val currentId = selectedMatchId
        // With nothing selected, the match becomes selected. Picking the same match again clears
        // the selection. Picking a different match moves the selected match into that match's
        // slot.
        return when {
            currentId == null -> {
                selectedMatchId = matchId
                InitialScheduleEvent.Selected(matchId)
            }
            currentId == matchId -> {
                selectedMatchId = null
                InitialScheduleEvent.Dismissed
            }
            else -> moveMatch(currentId, matchId, null)
        }
    }

    fun placeSlot(slot: ScheduleSlot): InitialScheduleEvent {
        val sourceId = selectedMatchId ?: return InitialScheduleEvent.Rejected(emptyList(), "请先选择一场比赛")
        val targetId = findMatchAt(slot)?.uqID
        // On an empty slot, the selected match moves there. On an occupied slot, it behaves like
        // picking the match already in that slot.
        return if (targetId == null) moveMatch(sourceId, null, slot) else moveMatch(sourceId, targetId, null)
    }

    fun undo(): InitialScheduleEvent {
        if (!hasUndo) return InitialScheduleEvent.Rejected(emptyList(), "暂无可撤销操作")
        // The restored snapshot is not checked again, because it passed the conflict check when it
        // was first saved.
        matches = history.removeAt(history.lastIndex)
        selectedMatchId = null
        return InitialScheduleEvent.Cancelled
    }

    // Moves the source match into the target match's slot (swapping slots) or into an empty slot
    private fun moveMatch(
        sourceId: String?,
        targetId: String?,
        emptySlot: ScheduleSlot?
    ): InitialScheduleEvent {
        val sourceIndex = matches.indexOfFirst { it.uqID == sourceId }
        if (sourceIndex < 0) return InitialScheduleEvent.Rejected(emptyList(), "比赛不存在")
        val targetIndex = targetId?.let { id -> matches.indexOfFirst { it.uqID == id } } ?: -1
        val next = matches.map { it.copy() }.toMutableList()
        val source = next[sourceIndex]
        // The source slot is read before any assignSlot call, because assignSlot overwrites the
        // source's time and site fields.
        val sourceSlot = source.toTimeSlot()
        if (targetIndex >= 0) {
            val target = next[targetIndex]
            val targetSlot = target.toTimeSlot()
            // If the target is scheduled, the source takes its slot, and the target takes the
            // source's old slot or becomes pending. Example: A at 09:00 on site 1 and B at 10:00
            // on site 2 become A at 10:00 on site 2 and B at 09:00 on site 1. If only the source
            // is scheduled, it becomes pending and the target takes its slot.
            when {
                targetSlot != null -> {
                    assignSlot(source, targetSlot)
                    if (sourceSlot == null) clearSlot(target) else assignSlot(target, sourceSlot)
                }
                sourceSlot != null -> {
                    clearSlot(source)
                    assignSlot(target, sourceSlot)
                }
                else -> return InitialScheduleEvent.Rejected(emptyList(), "两场比赛均未安排")
            }
        } else {
            assignSlot(source, requireNotNull(emptySlot))
        }
        findConflict(next)?.let { return it }
        pushHistory(next)
        return InitialScheduleEvent.Cancelled
    }

    private fun pushHistory(next: List<ScheduleRankingAdminResponse>) {
        // The snapshot holds copies, so later in-place edits cannot change history entries.
        history.add(matches.map { it.copy() })
        matches = next.map { it.copy() }
        selectedMatchId = null
    }

    private fun ScheduleRankingAdminResponse.toTimeSlot(): ScheduleSlot? {
        // A match without an end time counts as unscheduled here, but findConflict still includes
        // it.
        if (pending || startTime.isNullOrBlank() || endTime.isNullOrBlank() || siteId == null) return null
        return ScheduleSlot(startTime!!, endTime!!, siteId!!, siteName)
    }

    private fun findConflict(list: List<ScheduleRankingAdminResponse>): InitialScheduleEvent.Rejected? {
        val scheduled = list.filter { !it.pending && !it.startTime.isNullOrBlank() && it.siteId != null }
        // For n scheduled matches this makes n(n-1)/2 checks, and the first conflicting pair
        // decides the result.
        for (i in scheduled.indices) for (j in i + 1 until scheduled.size) {
            val conflict = ScheduleConflictChecker.findConflict(scheduled[i], scheduled[j])
            if (conflict.hasAnyConflict) {
                // Message priority is named members first, then a general member clash, then a
                // team clash, and otherwise a site clash.
                val message = when {
                    conflict.memberNameList.isNotEmpty() -> "成员时间冲突：${conflict.memberNameList.joinToString()}"
                    conflict.hasMemberConflict -> "成员时间冲突"
                    conflict.hasTeamConflict -> "队伍时间冲突"
                    else -> "场地时间冲突"
                }
                return InitialScheduleEvent.Rejected(conflict.memberNameList, message)
            }
        }
        return null
    }

    private fun clearSlot(match: ScheduleRankingAdminResponse) {
        match.startTime = null
        match.endTime = null
        match.siteId = null
        match.siteName = null
        // Setting pending makes findMatchAt, toTimeSlot and findConflict all treat the match as
        // unscheduled.
        match.pending = true
        match.repeat = false
        match.conflictMemberNames = emptyList()
    }

    private fun assignSlot(match: ScheduleRankingAdminResponse, slot: ScheduleSlot) {
        match.startTime = slot.playTime
        match.endTime = slot.endTime
        match.siteId = slot.siteId
        match.siteName = slot.siteName
        match.pending = false
        // The repeat flag and conflict names are reset on every placement; nothing in this class
        // fills them in again.
        match.repeat = false
        match.conflictMemberNames = emptyList()
    }

    private fun assignTeam(
        match: ScheduleRankingAdminResponse,
        color: TeamColor,
        option: InitialScheduleTeamOption
    ) {
        if (color == TeamColor.Red) {
            match.teamIdR = option.teamId
            match.teamNameR = option.teamName
        } else {
            match.teamIdB = option.teamId
            match.teamNameB = option.teamName
        }
        // The option's members are stored under its team id, replacing any earlier snapshot for
        // that id.
        match.teamMembersById = match.teamMembersById + (option.teamId to ScheduleTeamMemberSnapshot(option.memberKeys, option.memberNamesByKey))
        // Rebuild the match's members from both selected teams
        val selectedTeamIds = listOfNotNull(match.teamIdR, match.teamIdB)
        // Example: red keys [1, 2] and blue keys [2, 3] give [1, 2, 3], keeping the first
        // occurrence of each key.
        match.memberKeys = selectedTeamIds.flatMap { match.teamSnapshot(it).first }.distinct()
        // When both teams have a name for the same key, associate keeps the later entry, so the
        // blue team's name wins.
        match.memberNamesByKey = selectedTeamIds.flatMap { match.teamSnapshot(it).second.entries }.associate { it.key to it.value }
    }

    // Teams of the same project and group that are not already in the current match
    private fun availableTeamOptions(current: ScheduleRankingAdminResponse): List<InitialScheduleTeamOption> {
        val selectedTeamIds = setOfNotNull(current.teamIdR, current.teamIdB)
        // Teams are collected from both sides of every match in the same project and group, then
        // those already in this match are dropped. The first occurrence of each team id is kept,
        // and the result is sorted by id.
        return matches.asSequence()
            .filter { it.projectId == current.projectId && it.projectGroupId == current.projectGroupId }
            .flatMap { match ->
                sequenceOf(
                    match.teamIdR?.let { InitialScheduleTeamOption(it, match.teamNameR, match.teamSnapshot(it).first, match.teamSnapshot(it).second) },
                    match.teamIdB?.let { InitialScheduleTeamOption(it, match.teamNameB, match.teamSnapshot(it).first, match.teamSnapshot(it).second) }
                )
            }
            .filterNotNull()
            .filter { it.teamId !in selectedTeamIds }
            .distinctBy { it.teamId }
            .sortedBy { it.teamId }
            .toList()
    }

    private fun ScheduleRankingAdminResponse.teamSnapshot(teamId: Long): Pair<List<Long>, Map<Long, String>> {
        val member = teamMembersById[teamId]
        // A team with no stored snapshot falls back to the match-level member keys and names.
        return (member?.memberKeys ?: memberKeys) to (member?.memberNamesByKey ?: memberNamesByKey)
    }
}
