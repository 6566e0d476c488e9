/*
 * Generic callback that delivers one value of type T, or an error code with a message that may be
 * null.
 */
package com.tordario.basic.serviceloader.im.listener

interface FIMValueCallback<T> {
    fun onSuccess(value: T)
    fun onError(errorCode: Int, errorMsg: String?)
}
