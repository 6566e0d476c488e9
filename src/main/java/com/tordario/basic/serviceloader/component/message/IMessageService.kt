/*
 * Declares the message feature's entry points: handling incoming friend and group IM messages,
 * supplying the chat screen class and the conversation fragments, a LiveData of family request
 * counts, and navigation calls. The companion loads one implementation lazily.
 */
package com.tordario.basic.serviceloader.component.message

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.tordario.basic.serviceloader.im.message.FIMessage

import loader.ServiceLoaderHelper

interface IMessageService {
    /**
     * 新IM，收到好友消息
     */
    fun handleIMMessage(message: FIMessage)

    /**
     * 新IM，收到群组消息
     */
    fun handleGroupIMMessage(message: FIMessage)

    /**
     * 私聊页面
     */
    fun getChatClass(): Class<*>

    /**
     * 会话Fragment
     */
    fun getConversationFragment(): Fragment

    fun getMessageMainFragment(): Fragment

    fun getFamilyRequestCountLiveData(): MutableLiveData<Long>

    fun toChat(context: Context?, id: Long)
    fun toFamilyIntro(context: Context?, familyId: String)
    fun toFamilyGround(context: Context?)
    fun toAssociationGround(context: Context?)

    companion object {
        private val service = lazy { loadService() }

        // The lazy value is computed once, so whatever the load returned, null included, is
        // returned on every later call.
        fun getInstance(): IMessageService? {
            return service.value
        }

        // Calling this directly loads again and bypasses the instance cached in service.
        fun loadService() = ServiceLoaderHelper.load(IMessageService::class.java)
    }
}
