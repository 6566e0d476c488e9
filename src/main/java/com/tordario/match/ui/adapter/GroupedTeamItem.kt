/*
 * Defines the row kinds of a grouped team list: a header carrying a group id, or one team.
 */
package com.tordario.match.ui.adapter

import com.tordario.match.bean.datamodel.MatchGroupBuildTeamViewModel

sealed interface GroupedTeamItem {
    data class HeaderItem(val groupId: Int) : GroupedTeamItem
    data class TeamItem(val team: MatchGroupBuildTeamViewModel) : GroupedTeamItem
}
