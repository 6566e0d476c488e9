/*
 * Request holding an optional uid and text, with chatType preset to the C2C constant.
 */
package com.tordario.basic.bean.request

class FilterTextRequest {
    var uid: Long? = null
    var text: String? = null
    var chatType: String = C2C

    companion object {
        const val C2C: String = "C2c"
    }
}
