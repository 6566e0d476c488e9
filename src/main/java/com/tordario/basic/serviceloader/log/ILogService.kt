/*
 * Declares logging calls whose implementation is found through ServiceLoaderHelper, either by a
 * fresh lookup each call or by one cached lookup.
 */
package com.tordario.basic.serviceloader.log

import android.content.Context
import loader.ServiceLoaderHelper

interface ILogService {

    fun preInit(context: Context)

    fun init(context: Context)

    fun logout()

    fun logNetError(url: String, code: Int, errorCode: Int, message: String)

    fun logCustomError(message: String)

    companion object {
        fun loadService(): ILogService? {
            return ServiceLoaderHelper.load(ILogService::class.java)
        }

        // Kotlin lazy runs this lookup once, on the first getService call, and keeps that result
        // even when it is null.
        private val serviceLazy = lazy { ServiceLoaderHelper.load(ILogService::class.java) }

        fun getService(): ILogService? {
            return serviceLazy.value
        }
    }
}
