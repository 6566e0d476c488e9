/*
 * Callback for operations with no result: success carries no data, and an error carries a code and
 * a message that may be null.
 */
package com.tordario.basic.serviceloader.im.listener

interface FIMVoidCallback {
    fun onSuccess()
    fun onError(errorCode: Int, errorMsg: String?)
}
