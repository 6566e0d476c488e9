package com.tordario.basic.serviceloader.crash

import loader.ServiceLoaderHelper

/**
 * Lookup yields null without a registered implementation, so guard init() calls.
 */
interface ICrashService {

    fun init()

    companion object {
        // Looked up once, then cached
        val instance: ICrashService? by lazy { ServiceLoaderHelper.load(ICrashService::class.java) }

        // Looked up again on every call
        fun load(): ICrashService? = ServiceLoaderHelper.load(ICrashService::class.java)
    }
}
