/*
 * Notice paging parameters: page size, default 10, plus a last history id cursor.
 */
package com.tordario.post.bean.request

import com.google.gson.annotations.SerializedName

class PostNoticeRequest {
    @SerializedName("size")
    var size = 10

    @SerializedName("lastHisId")
    var lastHisId: Long? = null
}
