/*
 * Callback that delivers a list of FIMessage on success, or a code with a message that may be null
 * on failure.
 */
package com.tordario.basic.serviceloader.im.listener

import com.tordario.basic.serviceloader.im.message.FIMessage

interface FIMessageCallback {
    fun onSuccess(records : List<FIMessage>)
    fun onFailed(code : Int , msg : String?)
}
