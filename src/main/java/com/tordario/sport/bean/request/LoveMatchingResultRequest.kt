package com.tordario.sport.bean.request

/**
 * 爱心匹配结果请求
 */
class LoveMatchingResultRequest(
    
    val id: Int,
    /**
     * 是否取消
     */
    val hasCancel: Boolean
)
