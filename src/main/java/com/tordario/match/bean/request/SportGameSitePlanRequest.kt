package com.tordario.match.bean.request

/**
 * 赛程 请求对象
 */
class SportGameSitePlanRequest(
        val sportId: Long,
        val planType: String,
        val stage: Int?)
