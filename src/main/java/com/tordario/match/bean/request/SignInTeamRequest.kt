/*
 * Team sign-in payload: team name, project and sport ids, plus member roles.
 */
package com.tordario.match.bean.request

import com.tordario.match.bean.request.body.MemberRoleBody

class SignInTeamRequest {
    /**
     * Each entry pairs a member id with a role code.
     */
    var memberRole: List<MemberRoleBody>? = null
    var name: String? = null
    var projectId: Long? = null
    var sportId: Long? = null
}
