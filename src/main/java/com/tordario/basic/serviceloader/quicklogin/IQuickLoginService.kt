package com.tordario.basic.serviceloader.quicklogin

import android.app.Activity
import android.content.Context
import loader.ServiceLoaderHelper

interface IQuickLoginService {
    companion object {
        // Looked up once, on first access
        val instance: IQuickLoginService? by lazy {
            ServiceLoaderHelper.load<IQuickLoginService>(IQuickLoginService::class.java)
        }
        // Looked up again on every access
        val loadService: IQuickLoginService?
            get() = ServiceLoaderHelper.load<IQuickLoginService>(IQuickLoginService::class.java)
    }
    /**
     * Both companion accessors may return null when no implementation is registered, so callers
     * must null-check before calling init or quickLogin.
     */
    fun init(appContext: Context)
    fun quickLogin(activity: Activity)
}
