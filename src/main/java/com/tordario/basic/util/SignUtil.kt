/*
 * Keeps a token in memory and builds a sign string from request parameters.
 */
package com.tordario.basic.util

import java.util.LinkedHashMap
import java.util.UUID

/**
 * 前后关联Util类
 */
object SignUtil {

    private var token: String? = null

    fun getToken(): String? {
        return token
    }

    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * 生成参数
     */
    fun generateUuid() = UUID.randomUUID().toString()

    /**
     * 构建签名字符串
     */
    fun buildSignString(map: LinkedHashMap<String, String>): String {
        val listKey = ArrayList<String>()
        for ((key, value) in map) {
            // Pairs with an empty value are dropped.
            if ("" != value) {
                listKey.add(key + "=" + value + "&")
            }
        }
        // Sorts the whole "key=value&" strings without regard to case, so {b:2, A:1, c:""} gives
        // "A=1&b=2&", keeping the trailing "&".
        listKey.sortWith(String.CASE_INSENSITIVE_ORDER)
        val signBuffer = StringBuilder()
        for (str in listKey) {
            signBuffer.append(str)
        }
        return signBuffer.toString()
    }
}
