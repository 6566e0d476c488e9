/*
 * Parses nullable strings to numbers, returning zero for null or unparsable input such as "12a"
 * and printing the stack trace.
 */
package com.tordario.basic.expand

/*
 * 防止转换存在异常，导致App崩溃
 */

fun String?.parseDoubleSafe(): Double = runCatching {
    // runCatching catches any Throwable, while the two functions below catch only Exception.
    this?.toDouble() ?: 0.0
}.onFailure {
    it.printStackTrace()
}.getOrDefault(0.0)

fun String?.parseLongSafe(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun String?.parseIntSafe(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}
