/*
 * A plain mutable holder for one team's ids, name and member text within a project group.
 */
package com.tordario.match.bean.datamodel

class MatchGroupBuildTeamViewModel {
    // 队伍Id
    var teamId: Int = 0

    // 参与项目Id
    var projectId: Int = 0

    // 队伍名称
    var teamName: String? = null

    // 项目组ID
    var projectGroupId: Int = 0

    // 全程队员
    var members: String? = null
}
