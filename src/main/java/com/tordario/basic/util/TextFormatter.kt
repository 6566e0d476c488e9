/*
 * Provides display text helpers: cutting strings, writing doubles with decimals truncated toward
 * zero, shortening counts with K/M/B suffixes, and matching email, phone and digit-only input.
 * formatCount parses with parseDoubleSafe, then formats through formatTwoDecimals, formatFixed and
 * formatDecimal. formatDecimal builds a DecimalFormat pattern and applies it through
 * createDecimalFormat.
 */
package com.tordario.basic.util

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

object TextFormatter {
    //邮箱的正则表达式
    private const val EMAIL_REGEX = """[\w!#$%&'*+/=?^_`{|}~-]+(?:\.[\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\w](?:[\w-]*[\w])?\.)+[\w](?:[\w-]*[\w])?"""
    /**
     * Optional "+", two digits and "-" prefix, then eleven digits starting with 1 and a second
     * digit of 3 to 9.
     */
    private const val PHONE_REGEX = "^(\\+?\\d{2}-?)?1[3456789]\\d{9}$"

    /**
     * The ellipsis is added after the cut, so the result can be maxLength + 3 chars, e.g.
     * truncate("abcdef") gives "abc...".
     */
    fun truncate(text: String, maxLength: Int = 3, isShowEllipsis: Boolean = true): String {
        return if (text.length > maxLength) {
            var ellipsis = ""
            if (isShowEllipsis) {
                ellipsis = "..."
            }
            text.substring(0, maxLength) + ellipsis
        } else {
            text
        }
    }

    // 格式化为保留指定位数小数
    fun formatFixed(value: Double, digits: Int): String {
        return formatDecimal(value, digits, "0")
    }

    // 格式化为保留指定位数小数，带前缀
    fun formatDecimal(value: Double, digits: Int, prefix: String): String {
        var prefix = prefix
        var value = value
        var flag = 1
        if (value < 0) {
            flag = -1
            value *= -1.0
        }
        val spanUtils = SpanUtils()
        spanUtils.append(prefix)
        if (digits > 0) {
            spanUtils.append(".")
        }
        for (i in 0 until digits) {
            spanUtils.append("#")
        }
        val formatPattern = spanUtils.create().toString()
        val df = createDecimalFormat(formatPattern)
        df.roundingMode = RoundingMode.DOWN
        prefix = if (flag < 0) {
            "-" + df.format(value)
        } else {
            df.format(value)
        }
        return prefix
    }

    // 根据指定格式创建DecimalFormat
    fun createDecimalFormat(pattern: String?): DecimalFormat {
        // The US locale keeps "." as the decimal separator whatever the device locale is.
        val format = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        format.applyPattern(pattern)
        return format
    }

    // 获取保留两位小数
    fun formatTwoDecimals(d: Double): String {
        return formatFixed(d, 2)
    }

    // 格式化数字单位描述，如：1.23K
    fun formatCount(str: String): String {
        if (TextUtils.isEmpty(str)) return ""
        var currentSrt = str
        var symbol = ""
        if (currentSrt.contains("-")) {
            symbol = "-"
            currentSrt = currentSrt.replace("-", "")
        }
        val dd = parseDoubleSafe(currentSrt)
        if (dd >= 1000.0 && dd < 1000000.0) {
            return symbol + formatTwoDecimals(dd / 1000) + " K"
        } else if (dd >= 1000000.0 && dd < 1000000000.0) {
            return symbol + formatTwoDecimals(dd / 1000000) + " M"
        } else if (dd >= 1000000000) {
            return symbol + formatTwoDecimals(dd / 1000000000) + " B"
        }
        return symbol + currentSrt
    }

    //是否邮箱
    fun isEmail(content: String?): Boolean {
        // The pattern is compiled on every call and must match the whole string.
        if (!content.isNullOrEmpty()) {
            val p = Pattern.compile(EMAIL_REGEX)
            val m = p.matcher(content)
            if (m.matches()) {
                return true
            }
        }
        return false
    }

    fun isPhone(content: String?): Boolean {
        if (!content.isNullOrEmpty()) {
            val p = Pattern.compile(PHONE_REGEX)
            val m = p.matcher(content)
            if (m.matches()) {
                return true
            }
        }
        return false
    }

    fun isDigitsOnly(cs: CharSequence?): Boolean {
        return if (cs.isNullOrEmpty()) false else cs.all { Character.isDigit(it) }
    }

    /**
     * Returns 0.0 when the string cannot be parsed.
     */
    fun parseDoubleSafe(parserDouble: String): Double {
        var d = 0.0
        try {
            d = parserDouble.toDouble()
        } catch (ignored: Exception) {
        }

        return d
    }
}
