package com.tordario.basic.serviceloader.component.user

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BasePopupView
import com.tordario.basic.bean.response.UserModel
import loader.ServiceLoaderHelper

/**
 * Every navigation method here accepts a null Context; only the fragment getters take no Context.
 */
interface IUserService {
    /**
     * Returns a non-null Fragment; only the service lookup itself can be null.
     */
    fun getMineFragment(): Fragment
    fun getUserMainFragment(uid: Long): Fragment
    fun toEditProfile(context: Context?)
    fun toAccountSecurity(context: Context?)
    fun toFeedback(context: Context?)
    fun toUserVerify(context: Context?)
    fun toAboutUs(context: Context?)
    fun toTeenagerSetting(context: Context?)
    fun toUserSpace(context: Context?, uid: Long)

    /**
     * The send-gift sheet for a chat with user; chatType is the chat's scene ("C2c"), selectedIndex
     * the tab to open (null: the last one used).
     */
    fun getSendGiftPop(context: Context, user: UserModel, chatType: String, selectedIndex: String?): BasePopupView?

    companion object {
        // Looked up once, then cached
        val instance: IUserService? by lazy { ServiceLoaderHelper.load(IUserService::class.java) }

        // Looked up again on every call
        fun load(): IUserService? = ServiceLoaderHelper.load(IUserService::class.java)
    }
}
