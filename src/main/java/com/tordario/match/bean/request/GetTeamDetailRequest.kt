/*
 * Request whose single field is a team id, set at construction.
 */
package com.tordario.match.bean.request

class GetTeamDetailRequest(val teamId: Long)
