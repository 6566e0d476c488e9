package com.tordario.basic.bean.basemodel

/**
 * The server's envelope around every API result: code 0 is success; message says what went
 * wrong otherwise (605: the session expired).
 */
class Response<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 0
}
