/*
 * Named integer codes: 200, 300 and 503 have descriptive names, while 605, 248, 246 and 247 are
 * named only by their number.
 */
package com.tordario.basic.constant

object ResultCode {
    const val codeOk: Int = 200
    const val codeRedirect: Int = 300
    const val codeServiceUnavailable: Int = 503
    const val code605: Int = 605
    const val code248: Int = 248
    const val code246: Int = 246
    const val code247: Int = 247

}
