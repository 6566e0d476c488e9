/*
 * Declares a handler for FIMessage pushes, looked up once through ServiceLoaderHelper and cached
 * by a lazy, so every getService call returns that same result, which may be null.
 */
package com.tordario.basic.serviceloader.push

import com.tordario.basic.serviceloader.im.message.FIMessage
import loader.ServiceLoaderHelper

interface IPushService {
    companion object {
        private val serviceLazy = lazy {
            loadService()
        }

        fun getService() = serviceLazy.value

        fun loadService(): IPushService? {
            val load = ServiceLoaderHelper.load(IPushService::class.java)
            return load
        }
    }

    fun handleMessage(msg: FIMessage)
}
