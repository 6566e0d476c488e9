/*
 * Asks to remove one member from a team.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class DeleteMemberRequest {

    /**
     * Gson sends and reads this under the JSON key teamId.
     */
    @SerializedName("teamId")
    var sportTeamId: String? = null

    @SerializedName("memberId")
    var memberId: String? = null
}
