package com.tordario.match.bean.request

/**
 * 获取方案
 */
class GetPlansRequest(val sportId: Long, val hasAgain: Boolean = false)
