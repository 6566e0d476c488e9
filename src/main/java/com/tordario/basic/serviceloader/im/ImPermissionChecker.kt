/*
 * Decides which IM accounts count as official and sends private messages that carry one content
 * each. An account is official when its id is non-empty and does not parse as a Long. The
 * read-only, blocked and chat-card checks all reuse that one test, so they always agree. Each send
 * helper builds one content and hands it to the IM server instance as a single-element list.
 */
package com.tordario.basic.serviceloader.im

import com.tordario.basic.serviceloader.component.message.IMessageService
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMImageGifContent
import com.tordario.basic.serviceloader.im.message.FIMLocationContent
import com.tordario.basic.serviceloader.im.message.FIMPictureContent
import com.tordario.basic.serviceloader.im.message.FIMTextContent
import com.tordario.basic.serviceloader.im.message.FIMVideoContent

/**
 * IM 权限校验
 */
object ImPermissionChecker {

    /**
     * 发送者是否可发通知/指令类消息：用户账号为数字uid，非数字账号（如 administrator）为官方账号
     */
    fun isPermitted(sender: String?): Boolean {
        // Examples: "administrator" gives true, "10086" gives false, and null or "" give false. A
        // digit string too long for a Long also gives true, because toLongOrNull returns null for
        // it.
        return !sender.isNullOrEmpty() && sender.toLongOrNull() == null
    }

    /**
     * 官方/系统会话只读，不显示输入框
     */
    fun isReadOnlyConversation(uid: String?): Boolean = isPermitted(uid)

    /**
     * 与官方/系统账号的会话：不向服务端初始化私聊
     */
    fun isBlocked(uid: String?): Boolean = isPermitted(uid)

    /**
     * 官方/系统会话不需要聊天名片
     */
    fun hasPermission(uid: String?): Boolean = isPermitted(uid)

    /**
     * 私聊会话 ID
     */
    fun getConversationId(uid: String): String = "c2c_$uid"

    fun sendText(uid: String, text: String) = send(uid, FIMTextContent(text))

    fun sendImage(uid: String, path: String) = send(uid, FIMPictureContent(path))

    fun sendVideo(uid: String, path: String, snapshotPath: String, duration: Int) =
        send(uid, FIMVideoContent(path, snapshotPath, duration))

    fun sendLocation(uid: String, name: String, longitude: Double, latitude: Double) =
        send(uid, FIMLocationContent(name, latitude, longitude))

    fun sendGif(uid: String, url: String) = send(uid, FIMImageGifContent(url))

    /**
     * 私聊发送：发送中与发送结果都交给消息服务显示
     */
    private fun send(uid: String, content: FIMContent) {
        // When getInstance() returns null, nothing is sent and the callback never runs.
        IFIMServer.getInstance()?.sendC2cMessage(uid, listOf(content)) { message ->
            IMessageService.getInstance()?.handleIMMessage(message)
        }
    }
}
