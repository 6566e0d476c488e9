/*
 * Wraps one scheduled match from a judge site plan response for display. The constructor copies
 * every plan field and converts both teams, and the getters build title and team labels from that
 * copied state.
 */
package com.tordario.match.bean.datamodel

import com.tordario.match.bean.response.JudgeSitePlanResponse
import constants.GroupNames

class MatchJudgeSitePlanItemViewModel(data: JudgeSitePlanResponse.MatchPlan) {
    var planId: Long = 0
    var stage: Int = 0
    var projectName: String? = null
    var projectGroupId: Int = 0
    var playStatus: Int = 0
    var playTime: String = ""
    var winTeamId: Long? = null
    var team1: MatchJudgeSitePlanItemTeamViewModel? = null
    var team2: MatchJudgeSitePlanItemTeamViewModel? = null

    init {
        playTime = ""
        planId = data.planId
        stage = data.stage
        projectName = data.projectName
        projectGroupId = data.projectGroupId
        playStatus = data.playStatus
        playTime = data.playTime
        winTeamId = data.winTeamId
        team1 = data.team1.toModel()
        team2 = data.team2.toModel()
    }

    /**
     * 标题（包含分组等信息）
     */
    fun getTitle(): String {
        // The title is the project name if set, followed by the group name in parentheses only
        // when projectGroupId is positive; for example, a group id of 0 yields just the project
        // name.
        val buffer = StringBuffer()
        if (projectName != null) {
            buffer.append(projectName)
        }
        if (projectGroupId > 0) {
            val groupName = GroupNames.map()[projectGroupId]
            buffer.append("(${groupName}组)")
        }
        return buffer.toString()
    }


    fun getTeam1_2(): String {
        // The label is the team name followed by its won round count in parentheses, and a missing
        // team gives an empty string.
        if (team1 != null) {
            return team1?.teamName + "(${team1?.winRoundSize})"
        } else {
            return ""
        }
    }

    fun getTeam2_2(): String {
        if (team2 != null) {
            return team2?.teamName + "(${team2?.winRoundSize})"
        } else {
            return ""
        }
    }
}
