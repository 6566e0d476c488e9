/*
 * Team-event team whose fields are all nullable, tying a member list to a project and project
 * group.
 */
package com.tordario.match.bean.datamodel

/**
 * 团体赛队伍数据模型
 */
class MatchTeamDataModel{
    /**
     * 队伍Id
     */
    var teamId : Long? = null
    var teamName:String? = null
    var memberList: List<SportMemberDataModel>? = null
    var projectGroupId: Int? = null
    var projectName: String? = null
    var projectId: Long? = null
}
