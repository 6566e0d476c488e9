/*
 * Request holding only the id of the team to look up.
 */
package com.tordario.match.bean.request

class GetMatchTeamDetailRequest(
    val teamId: Long)
