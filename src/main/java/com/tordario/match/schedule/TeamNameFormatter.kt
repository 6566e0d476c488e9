package com.tordario.match.schedule

import constants.GroupNames

object TeamNameFormatter {
    /**
     * Returns the index range of a leading team code such as "A12" (upper-case letters followed by digits)
     * that precedes the first space of the name, or null if the name does not start with such a code.
     */
    fun matchTeamCode(teamName: String?): IntRange? {
        // Without a space the default "" is returned, so a bare code like "A12" gives null. For
        // "A12 Tigers" the code is "A12": letters "A", digits "12".
        val code = teamName.orEmpty().substringBefore(' ', "")
        val groupCode = code.takeWhile { !it.isDigit() }
        val teamSerialNumber = code.drop(groupCode.length)
        if (groupCode.isEmpty() || teamSerialNumber.isEmpty()) return null
        if (!groupCode.all { it.isLetter() && it.isUpperCase() }) return null
        if (!teamSerialNumber.all { it.isDigit() }) return null
        return 0 until code.length
    }

    /**
     * Zero, negative or out-of-range ids give "" rather than failing.
     */
    fun groupName(groupId: Int?): String {
        return groupId
            ?.takeIf { it > 0 }
            ?.let { GroupNames.map().getOrNull(it) }
            ?.plus("组")
            ?: ""
    }

    fun splitTeamName(teamName: String?): ScheduleTeamNameParts {
        val name = teamName.orEmpty()
        val codeRange = matchTeamCode(name) ?: return ScheduleTeamNameParts(
            groupRank = null,
            teamName = name,
        )
        return ScheduleTeamNameParts(
            groupRank = name.slice(codeRange),
            teamName = name.substring(codeRange.last + 1).trim(),
        )
    }

    fun formatTeamLabel(teamName: String?, groupId: Int?, groupRank: Int?): String {
        val name = teamName.orEmpty()
        val groupLabel = groupId?.takeIf { it > 0 }?.let { GroupNames.map().getOrNull(it) }
        val rankValue = groupRank?.takeIf { it > 0 }
        // The prefix is added only when name, label and positive rank are all present. Label "L",
        // rank 2 and "Tigers" give "L2 Tigers"; otherwise the name is returned unchanged.
        return if (name.isNotEmpty() && groupLabel != null && rankValue != null) {
            "$groupLabel$rankValue $name"
        } else {
            name
        }
    }
}
