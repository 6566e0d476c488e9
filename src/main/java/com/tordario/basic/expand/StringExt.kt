/*
 * Null-safe string fallbacks: choose between two strings by emptiness or by whether a uid is the
 * current user's, or fall back to the network-error text.
 */
package com.tordario.basic.expand

import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

/**
 * 如果字符串为空 取 [value] 否则取 自身
 */
fun String?.takeIfNotEmpty(value: String?): String {
    if (this.isNullOrEmpty()) {
        return value ?: ""
    }
    return this
}

fun String?.pickForUser(
    uid: Long?, checkString: String?
): String {
    // For the current user, a non-empty checkString wins; for anyone else, a non-empty receiver
    // wins.
    return if (uid == UserManager.uid) {
        checkString.takeIfNotEmpty(this)
    } else {
        this.takeIfNotEmpty(checkString)
    }
}

fun String?.orNetError(): String {
    if (this.isNullOrEmpty()) {
        return ResUtils.getString(R.string.basic_net_error)
    }
    return this
}
