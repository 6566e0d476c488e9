package com.tordario.basic.util

import java.security.MessageDigest

/**
 * 摘要工具
 */
object HashUtils {

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; "" gives d41d8cd98f00b204e9800998ecf8427e.
     */
    @JvmStatic
    fun stringMd5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
