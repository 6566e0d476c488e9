/*
 * Gson request body for a paged nearby list, with coordinates, a lastLiveId cursor and a page
 * size.
 */
package com.tordario.post.bean.request

import com.google.gson.annotations.SerializedName

class NearbyListRequest {
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("lastLiveId")
    var lastLiveId: Long? = null

    /**
     * Defaults to 10 items.
     */
    @SerializedName("size")
    var size: Int = 10
}
