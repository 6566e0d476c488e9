/*
 * Stateless helpers that turn nullable match and team fields into display strings, trimming each
 * input and using fixed placeholder text when a value is blank.
 */
package com.tordario.match.ui.adapter

import com.tordario.match.bean.response.MatchSiteResponse
import constants.GroupNames

object TeamTextFormatter {
    fun hasMatchInfo(item: MatchSiteResponse): Boolean {
        return !item.projectName.isNullOrBlank() || item.teamR != null || item.teamB != null
    }

    fun formatTeamName(value: String?): String = value?.trim()?.takeIf { it.isNotEmpty() } ?: "待定队伍"

    fun formatProjectSubtitle(projectName: String?, playTime: String?): String {
        // Blank or null parts are dropped, so ("A", null) gives "A" with no separator.
        return listOf(projectName, playTime)
            .mapNotNull { raw -> raw?.trim()?.takeIf { it.isNotEmpty() } }
            .joinToString(" · ")
    }

    fun formatProjectTitle(projectName: String?, projectGroupId: Int): String {
        val base = projectName?.trim().orEmpty()
        if (base.isEmpty()) {
            return ""
        }
        val groupText = if (projectGroupId > 0) {
            // Falls back to the numeric id, so an id of 7 with no label entry gives "7组".
            val label = GroupNames.map().getOrNull(projectGroupId) ?: projectGroupId
            "${label}组"
        } else {
            "未分组"
        }
        return "$base · $groupText"
    }

    fun joinMemberNames(members: List<String>?): String {
        val normalizedMembers = members.orEmpty()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // Names are trimmed and blanks dropped; a null list or one with only blank names yields
        // the placeholder.
        return normalizedMembers.joinToString("、").ifEmpty { "暂无队员" }
    }

    /**
     * A null count shows as zero, giving "(0)".
     */
    fun formatBracketedCount(count: Int?): String = "(${count ?: 0})"

    fun formatCount(count: Int?): String = (count ?: 0).toString()
}
