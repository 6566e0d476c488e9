/*
 * Names the team and member to remove by required numeric ids.
 */
package com.tordario.match.bean.request

class DeleteTeamMemberRequest(val teamId: Long, val memberId: Long)
