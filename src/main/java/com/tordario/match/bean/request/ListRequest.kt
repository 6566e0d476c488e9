package com.tordario.match.bean.request

/**
 * 分页列表请求：page 页码（从1开始），size 每页数量
 */
class ListRequest(
    val page: Int,
    val size: Int
)
