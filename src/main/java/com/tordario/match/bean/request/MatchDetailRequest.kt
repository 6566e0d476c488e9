/*
 * Paged query for one match's details; Gson omits any field left null.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class MatchDetailRequest {
    @SerializedName("page")
    var page: Int? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("sportId")
    var sportId: Long? = null
}
