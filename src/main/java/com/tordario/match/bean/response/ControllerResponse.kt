/*
 * Reply with one flag, hasRefresh, which starts false unless the JSON sets it.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

class ControllerResponse {
    @SerializedName("hasRefresh")
    var hasRefresh: Boolean =false
}
