package com.tordario.basic.serviceloader.live

import loader.ServiceLoaderHelper

/**
 * startWork and stopWork are separate calls, and nothing here enforces pairing them.
 */
interface ILiveService {
    fun startWork()
    fun stopWork()

    companion object {
        // Looked up once, then cached
        val instance: ILiveService? by lazy { ServiceLoaderHelper.load(ILiveService::class.java) }

        // Looked up again on every call
        fun load(): ILiveService? = ServiceLoaderHelper.load(ILiveService::class.java)
    }
}
