/*
 * Gson-mapped member details for a sport, covering identity, contact, age, clothes size and
 * integer codes for sex, type and role.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class SportAddMemberRequest {
    @SerializedName("age")
    var age: Int? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("clothesSize")
    var clothesSize: Int? = null

    /**
     * Long here, whereas the judge request's id is Int.
     */
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("idCard")
    var idCard: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("sex")
    var sex: Int? = null

    /**
     * type and role are the only fields starting at 0 rather than null.
     */
    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("role")
    var role: Int? = 0
}
