/*
 * Asks to add the listed judges by id to one sport under one role.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class GameAddJudgesRequest {
    @SerializedName("sportId")
    var sportId: Long? = null

    @SerializedName("judgeList")
    var judgeList: List<Long>? = null

    @SerializedName("role")
    var role: Int? = null
}
