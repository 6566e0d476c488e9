package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

class MatchMainListRequest {

    /**
     * sportName
     * string
     * 赛事名称
     */
    @SerializedName("sportName")
    var sportName: String? = null

    /**
     * sportType
     * string
     * 运动类型
     */
    @SerializedName("sportType")
    var sportType: String? = null

    /**
     * status
     * int
     * 赛事状态
     */
    @SerializedName("status")
    var status: Int? = null


    /**
     * page number 页码（默认1）
     */
    var page: Int = 1

    /**
     * size number 每页数量（默认20）
     */
    var size: Int = 20

}
