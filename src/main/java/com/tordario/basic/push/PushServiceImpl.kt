package com.tordario.basic.push

import com.google.auto.service.AutoService
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.tordario.basic.realtime.RealtimeCommandHandler
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.serviceloader.component.message.IMessageService
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMessage
import com.tordario.basic.serviceloader.push.IPushService

/**
 * A pushed message: commands run as the realtime socket's commands do (user and wallet refresh,
 * unread total, EventBus for plan and subscription updates, with the content's fields as data);
 * chat messages go to the message module, group ones by their group id.
 */
@AutoService(IPushService::class)
class PushServiceImpl : IPushService {

    // The content's back reference to its message is left out of the command data.
    private val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.declaringClass == FIMContent::class.java && f.name == "message"

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }).create()

    override fun handleMessage(msg: FIMessage) {
        if (msg.getCategory() == FIMessage.MsgCategory.COMMAND) {
            val content = msg.messageContents?.getOrNull(0)
            RealtimeCommandHandler.dispatch(
                RealtimeEnvelope(msg.msgId, msg.seq, msg.getType(), msg.timestamp, content?.let { gson.toJsonTree(it) })
            )
            return
        }
        val service = IMessageService.getInstance() ?: return
        if (msg.groupID.isNullOrEmpty()) {
            service.handleIMMessage(msg)
        } else {
            service.handleGroupIMMessage(msg)
        }
    }
}
