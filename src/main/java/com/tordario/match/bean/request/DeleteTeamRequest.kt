/*
 * Names the team to delete by its id, passed as a string.
 */
package com.tordario.match.bean.request

class DeleteTeamRequest(val sportTeamId: String)
