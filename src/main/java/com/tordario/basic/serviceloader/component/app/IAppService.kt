/*
 * Declares app-module operations that other modules obtain through ServiceLoaderHelper instead of
 * referencing the implementation directly.
 */
package com.tordario.basic.serviceloader.component.app

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.lxj.xpopup.core.CenterPopupView
import loader.ServiceLoaderHelper

interface IAppService {
    /**
     * The block gets a nullable Postcard, so it must handle null.
     */
    fun toMainActivity(context: Context?, block: (Postcard?) -> Unit)

    fun toQuickCharge(context: Context?)

    fun getJumpClass(): Class<*>

    fun getUpdatePop(context: Context): CenterPopupView

    /**
     * Both lookups return a nullable result that callers must null-check.
     */
    companion object {
        // Looked up once, then cached
        val instance: IAppService? by lazy { ServiceLoaderHelper.load(IAppService::class.java) }

        // Looked up again on every call
        fun load(): IAppService? = ServiceLoaderHelper.load(IAppService::class.java)
    }
}
