package com.tordario.basic.webview

/**
 * Java调用到H5的数据类型对象
 */
data class WebCommandData(
    var data: String? = null, // 数据
    var gameType: String? = null, // 游戏类型
    var actionType: String? = null // 方法类型
)
