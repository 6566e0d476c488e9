/*
 * Gson-mapped judge details for a sport: identity, contact, file URL, and integer codes for sex
 * and type.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class SportAddJudgeRequest {
    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("fileUrl")
    var fileUrl: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("idCard")
    var idCard: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("sex")
    var sex: Int? = null

    /**
     * Only field with a non-null default, so type starts at 0 while the rest start null.
     */
    @SerializedName("type")
    var type: Int? = 0
}
