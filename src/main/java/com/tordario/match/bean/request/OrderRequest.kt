/*
 * Gson-serialized order body with pay type, sport and team ids; every field starts null.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class OrderRequest {
    @SerializedName("payType")
    var payType: String? = null
  
    @SerializedName("sportId")
    var sportId: Long? = null

    @SerializedName("teamId")
    var teamId: Long? = null
}
