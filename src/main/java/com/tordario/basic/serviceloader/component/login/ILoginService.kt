/*
 * Declares login-module operations, from finishing a login to opening account screens, that other
 * modules reach through ServiceLoaderHelper as a nullable lookup.
 */
package com.tordario.basic.serviceloader.component.login

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.tordario.basic.bean.response.UserModel
import loader.ServiceLoaderHelper

interface ILoginService {
    fun doLoginSuccess(context: Context?, user: UserModel, userName: String, isHead: Boolean)
    fun UMinit(application: Context)
    /**
     * Unlike IAppService.toMainActivity, the block here is a Postcard receiver lambda with a
     * non-null receiver.
     */
    fun toLogin(context: Context?, block: Postcard.() -> Unit)
    fun toChooseUrl(context: Context?)
    fun toChangePhone(context: Context?, oldPhone: String)
    fun toResetPwd(context: Context?, phone: String)

    companion object {
        // Looked up once, then cached
        val instance: ILoginService? by lazy { ServiceLoaderHelper.load(ILoginService::class.java) }

        // Looked up again on every call
        fun load(): ILoginService? = ServiceLoaderHelper.load(ILoginService::class.java)
    }
}
