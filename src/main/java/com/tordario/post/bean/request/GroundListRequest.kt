/*
 * Gson request body for a paged post list, with location, paging cursor, sort type and user id
 * fields.
 */
package com.tordario.post.bean.request

import com.google.gson.annotations.SerializedName

class GroundListRequest {
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    /**
     * Paging cursor for the next page, null by default.
     */
    @SerializedName("lastLiveId")
    var lastLiveId: Long? = null

    @SerializedName("size")
    var size: Int = 10

    @SerializedName("sortType")
    var sortType: Int? = null

    @SerializedName("uid")
    var uid: Long? = null
}
