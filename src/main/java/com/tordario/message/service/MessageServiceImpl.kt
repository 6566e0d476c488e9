/*
 * Implements the message module's service interface for other modules. Incoming private messages
 * are reposted on the default EventBus. Callers get the chat activity class, new instances of the
 * conversation and main message fragments, one shared LiveData for the family request count, and
 * navigation helpers that open the chat or family screens.
 */
package com.tordario.message.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.tordario.basic.bean.event.im.NormalMsgEvent
import com.tordario.basic.serviceloader.component.message.IMessageService
import com.tordario.basic.serviceloader.im.message.FIMessage
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.activity.family.FamilyGroundActivity
import com.tordario.message.ui.activity.family.FamilyIntroActivity
import com.tordario.message.ui.fragment.ConversationFragment
import com.tordario.message.ui.fragment.MessageMainFragment
import org.greenrobot.eventbus.EventBus

/**
 * 消息模块服务
 */
class MessageServiceImpl : IMessageService {

    /**
     * There is one LiveData per service instance, and the getter returns this same object, so
     * every observer and writer shares it.
     */
    private val familyRequestCountLiveData = MutableLiveData<Long>()

    /**
     * 私聊消息（收到的与自己发出的）交给聊天页面
     */
    override fun handleIMMessage(message: FIMessage) {
        // The event carries this class's fully qualified name as its source, alongside the
        // untouched message.
        EventBus.getDefault().post(NormalMsgEvent(javaClass.name, message))
    }

    /**
     * 本版本没有家族群聊页面
     */
    override fun handleGroupIMMessage(message: FIMessage) {
    }

    override fun getChatClass(): Class<*> = ChatActivity::class.java

    override fun getConversationFragment(): Fragment = ConversationFragment.newInstance()

    override fun getMessageMainFragment(): Fragment = MessageMainFragment.newInstance()

    override fun getFamilyRequestCountLiveData(): MutableLiveData<Long> = familyRequestCountLiveData

    override fun toChat(context: Context?, id: Long) {
        // The numeric id is passed on as its decimal string, since ChatActivity.start takes a
        // string id.
        ChatActivity.start(context, id.toString())
    }

    override fun toFamilyIntro(context: Context?, familyId: String) {
        FamilyIntroActivity.launch(context, familyId)
    }

    override fun toFamilyGround(context: Context?) {
        FamilyGroundActivity.navigate(context)
    }

    /**
     * Opens the same screen as toFamilyGround; the two calls are interchangeable here.
     */
    override fun toAssociationGround(context: Context?) {
        FamilyGroundActivity.navigate(context)
    }
}
