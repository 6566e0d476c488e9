package com.tordario.basic.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

object DecimalMath {

    /**
     * 两个double数字相加
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun addDoubles(value1: Double, value2: Double): Double {
        // Going through toString uses the shortest decimal form, so 0.1 + 0.2 gives 0.3, not
        // 0.30000000000000004. NaN or infinite inputs throw NumberFormatException.
        val bigValue = BigDecimal(value1.toString())
        val targetValue = BigDecimal(value2.toString())
        return bigValue.add(targetValue).toDouble()
    }

    /**
     * 多个double数字相加
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun sumDoubles(value1: Double, vararg value2: Double): Double {
        var bigValue = BigDecimal(value1.toString())
        value2.forEach {
            val decimalValue = BigDecimal(it.toString())
            bigValue = bigValue.add(decimalValue)
        }
        return bigValue.toDouble()
    }
    /**
     * 两个字符串数字相加
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun addStrings(value1: String, value2: String): Double {
        // Both strings must be plain decimals; otherwise NumberFormatException is thrown.
        val bigValue = BigDecimal(value1)
        val targetValue = BigDecimal(value2)
        return bigValue.add(targetValue).toDouble()
    }
    /**
     * 两个float数字相加
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun addFloats(value1: Float, value2: Float): Float {
        // Float toString keeps the short form, so 0.1f + 0.2f gives 0.3f.
        val bigValue = BigDecimal(value1.toString())
        val targetValue = BigDecimal(value2.toString())
        return bigValue.add(targetValue).toFloat()
    }

    /**
     * 两个double数字相除（有余数）
     *
     * @param value1 值1
     * @param value2 值2
     * @param scale 精确度（小数位数）
     * @param model 规则模式
     */
    fun divideDoubles(
        value1: Double,
        value2: Double,
        scale: Int,
        model: RoundingMode = RoundingMode.HALF_UP,
    ): Double {
        // A zero divisor throws ArithmeticException. For example, 1 / 3 at scale 2 with HALF_UP
        // gives 0.33.
        if (scale < 0) {
            throw UnsupportedOperationException("精确度不能小于0")
        }
        return BigDecimal(value1.toString()).divide(
            BigDecimal(value2.toString()), scale, model
        ).toDouble()
    }

    /**
     * 两个字符串相除（有余数）
     *
     * @param value1 值1
     * @param value2 值2
     * @param scale 精确度（小数位数）
     * @param model 规则模式
     */
    fun divideStrings(
        value1: String?,
        value2: String?,
        scale: Int,
        model: RoundingMode = RoundingMode.HALF_UP,
    ): Double {
        if (scale < 0) {
            throw UnsupportedOperationException("精确度不能小于0")
        }
        // A null or non-numeric argument throws before dividing.
        return BigDecimal(value1).divide(
            BigDecimal(value2), scale, model
        ).toDouble()
    }

    /**
     * 生成范围内的随机整数
     *
     * @param min 最小整数（包含）
     * @param max 最大整数（包含）
     */
    fun randomInt(min: Int, max: Int): Int {
        // Both bounds are inclusive: 1 and 6 give nextInt(6), which yields 1..6. max must not be
        // below min, and the span must fit in an Int.
        return min + Random().nextInt(max - min + 1)
    }

    /**
     * 两个double数字相乘
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun multiplyDoubles(value1: Double, value2: Double): Double {
        return BigDecimal(value1.toString()).multiply(
            BigDecimal(value2.toString())
        ).toDouble()
    }

    /**
     * 多个double数字相乘
     *
     * @param value1 值1
     * @param values 其他值
     */
    fun multiplyAllDoubles(value1: Double, vararg values: Double): Double {
        var decimalValue = BigDecimal(value1.toString())
        values.forEach {
            decimalValue = decimalValue.multiply(
                BigDecimal(it.toString())
            )
        }
        return decimalValue.toDouble()
    }

    /**
     * 两个字符串数字相乘
     *
     * @param value1 值1
     * @param value2 值2
     */
    fun multiplyStrings(value1: String?, value2: String?): Double {
        return BigDecimal(value1).multiply(
            BigDecimal(value2)
        ).toDouble()
    }

    /**
     * 两个double数字相减
     *
     * @param value1 被减数
     * @param value2 减数
     */
    fun subtractDoubles(value1: Double, value2: Double): Double {
        return BigDecimal(value1.toString()).subtract(
            BigDecimal(value2.toString())
        ).toDouble()
    }

    /**
     * 两个float数字相减
     *
     * @param value1 被减数
     * @param value2 减数
     */
    fun subtractFloats(value1: Float, value2: Float): Float {
        return BigDecimal(value1.toString()).subtract(
            BigDecimal(value2.toString())
        ).toFloat()
    }
    /**
     * 两个Int数字相减
     *
     * @param value1 被减数
     * @param value2 减数
     */
    fun subtractInts(value1: Int, value2: Int): Float {
        // Result is a Float, so differences beyond 2^24 (16777216) lose precision.
        return BigDecimal(value1.toString()).subtract(
            BigDecimal(value2.toString())
        ).toFloat()
    }

    /**
     * 两个字符串数字相减
     *
     * @param value1 被减数
     * @param value2 减数
     */
    fun subtractStrings(value1: String, value2: String): Float {
        return BigDecimal(value1).subtract(
            BigDecimal(value2)
        ).toFloat()
    }
}
