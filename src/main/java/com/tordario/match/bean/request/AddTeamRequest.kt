/*
 * Carries a new team's name and its initial role-tagged member list.
 */
package com.tordario.match.bean.request

import com.tordario.match.bean.request.body.MemberRoleBody

import java.util.ArrayList

/**
 * 添加队伍
 */
class AddTeamRequest {

    var name: String? = null
    var memberRole: ArrayList<MemberRoleBody>? = null
}
