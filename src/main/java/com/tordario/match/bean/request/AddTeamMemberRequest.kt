/*
 * Carries a team id and the role-tagged members to add to it.
 */
package com.tordario.match.bean.request

import com.tordario.match.bean.request.body.MemberRoleBody

import java.util.ArrayList

/**
 * 添加运动员
 */
class AddTeamMemberRequest {

    var teamId: Long? = null
    var memberRole: ArrayList<MemberRoleBody>? = null
}
