/*
 * Immutable member-to-role pairing, listed in SignInTeamRequest.memberRole for team sign-in.
 */
package com.tordario.match.bean.request.body

class MemberRoleBody(
    val memberId: Long,
    val role: Int
)
