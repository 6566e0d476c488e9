/*
 * Holds one instant message: sender and group identity, delivery status, sequencing, custom data
 * and an ordered list of content items. Category and type are read from the first content item
 * only, while the display text joins every item. Status drives both the display text and the
 * peer-read flag. checkPermission consults ImPermissionChecker only when the first item demands an
 * admin role. The nested objects hold the string and int codes these methods compare against.
 */
package com.tordario.basic.serviceloader.im.message

import com.tordario.basic.R
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.util.ResUtils
import java.io.Serializable

/**
 * IM 消息
 *
 */
class FIMessage constructor(val userTimestamp: Long = 0) : Serializable {

    /**
     * 自己
     */
    var isSelf: Boolean
    /**
     * 是否已读
     */
    var isRead: Boolean = true

    /**
     * 消息状态
     */
    var status: Int = 1

    /**
     * 发送者ID
     */
    var sender: String = ""
    /**
     * 群发送者ID
     */
    var userID: String? = null
    /**
     * 随机
     */
    var random: Long = 0

    /**
     * 消息序号
     */
    var seq: Long = 0
    /**
     * 消息ID
     */
    var msgId: String? = null
    /**
     * 优先级
     */
    var priority: Int = 0
    /**
     * 发送者昵称
     */
    var nickName: String? = null
    /**
     * 发送者备注
     */
    var friendRemark: String? = null
    /**
     * 用户头像地址
     */
    var faceUrl: String? = null
    /**
     * 用户群名片
     */
    var nameCard: String? = null
    /**
     * 群ID
     */
    var groupID: String? = null
    /**
     * 勋章地址
     */
    var badgeUrl: String? = null
    /**
     * 时间戳
     */
    var timestamp: Long = 0

    /**
     * 消息列表
     */
    var messageContents: List<FIMContent>? = null

    /**
     * 获取消息 Category
     */
    fun getCategory(): String {
        // Only the first item counts: for contents [A, B] where A's category is null, the result
        // is NORMAL even if B has a category. A null or empty list also gives NORMAL.
        messageContents?.getOrNull(0)?.let { item ->
            return item.getContentCategory() ?: MsgCategory.NORMAL
        }
        return MsgCategory.NORMAL
    }

    /**
     * 获取消息 Type
     */
    fun getType(): String {
        // Mirrors getCategory: the first item's type, or NONE when the list is null or empty or
        // that item's type is null.
        messageContents?.getOrNull(0)?.let { item ->
            return item.getContentType() ?: MsgType.NONE
        }
        return MsgType.NONE
    }

    /**
     * 获取消息详情 Text
     */
    fun getSpanText(): String {
        // A null content list yields an empty string.
        val builder = StringBuilder()
        messageContents?.forEach {
            // The status test sits inside the loop, so a message with three items and status
            // LOCAL_REVOKED gets the revoke string appended three times.
            if (status != MsgStatus.LOCAL_REVOKED && status != MsgStatus.HAS_DELETED) {
                builder.append(it.getContentText())
            } else {
                builder.append(ResUtils.getString(R.string.basic_content_revoke))
            }
        }
        return builder.toString()
    }

    /**
     * 云自定义数据
     */
    var cloudCustomData: String? = null
    /**
     * 本地自定义数据
     */
    var localCustomData: String? = null
    /**
     * 本地自定义字段
     */
    var localCustomInt: Int = 0
    var needReadReceipt: Boolean = false
    /**
     * 是否消息对方已读
     */
    var isPeerRead: Boolean = false
        get() {
            // Because status defaults to 1 (SENDING), a freshly built message reports false here
            // whatever was stored, until its status is changed.
            if (status == MsgStatus.SEND_FAIL || status == MsgStatus.SENDING) {
                return false
            }
            // For any other status, including SEND_SUCC and HAS_DELETED, the stored value is
            // returned.
            return field
        }

    /**
     * 群@用户列表
     */
    var groupAtUserList: List<String> = arrayListOf()
    var isBroadcastMessage: Boolean = false
    var excludedFromUnreadCount: Boolean = false

    /**
     * 校验权限
     *
     * @return true 校验权限成功，false 校验权限失败
     */
    fun checkPermission(): Boolean {
        // A null or empty content list, or a first item that needs no admin role, counts as
        // passing.
        val hasAdmin = messageContents?.getOrNull(0)?.needAdminRole() ?: false
        // The permission lookup is keyed on sender, not on userID.
        if (hasAdmin && !ImPermissionChecker.isPermitted(this.sender)) {
            return false
        }
        return true
    }

    /**
     * 消息克隆
     *
     * @return 新消息
     */
    fun cloneMessage(): FIMessage {
        // The copy gets only the fields listed below. Contents, seq, random, priority, isRead,
        // badgeUrl, the custom data fields, the receipt and broadcast flags and the @ list keep
        // their defaults, and userTimestamp is 0.
        val msg = FIMessage()
        msg.msgId = msgId
        msg.timestamp = timestamp
        msg.sender = sender
        // Overwrites the true that init set on the new instance.
        msg.isSelf = isSelf
        msg.nickName = nickName
        msg.friendRemark = friendRemark
        msg.faceUrl = faceUrl
        msg.nameCard = nameCard
        msg.groupID = groupID
        msg.userID = userID
        msg.status = status
        return msg
    }

    /**
     * 消息类型
     */
    object MsgType {
        const val RICH_TEXT: String = "RichText"
        const val TEXT: String = "Text"
        const val FACE: String = "Face"
        const val IMAGE: String = "Image"
        const val IMAGE_URL: String = "ImageUrl"
        const val IMAGE_GIF: String = "ImageGif"
        const val SOUND: String = "Sound"
        const val CHAT_USER_CARD: String = "ChatUserCard"
        const val FILE: String = "File"
        const val VIDEO: String = "Video"
        const val LOCATION: String = "Location"
        const val MERGER: String = "Merger"


        const val NOTICE_TOP_STYLE: String = "NoticeTopStyle"
        const val NOTICE_MSG_TEXT: String = "NoticeMsgText"
        const val NOTICE_TOP_LOVE: String = "NoticeTopStyleLove"
        const val GROUP_TIPS: String = "Group_tips"
        const val NONE: String = "None"

        const val COMMAND_USER_UPDATE: String = "CommandUserUpdate"
        const val COMMAND_USER_BADGE: String = "CommandUserBadge"
        const val COMMAND_MSG_REMOVE: String = "CommandMsgRemove"
        const val COMMAND_HTML: String = "CommandHtmlData"
        const val COMMAND_PLAY_GIFT: String = "CommandPlayGift"
        const val COMMAND_SPORT_GAME_PLAN_INFO: String = "CommandSportGamePlanInfo"
        const val COMMAND_ASSOCIATION_REQUEST_TOTAL: String = "CommandAssociationRequestTotal"
        const val COMMAND_USER_TIMESTAMP = "CommandUserTimestamp"
        const val COMMAND_SUBSCRIPTION = "CommandSubscription"
        const val COMMAND_LIVE_UNREAD_TOTAL = "CommandLiveUnreadTotal"
        const val COMMAND_RECHARGE_REWARD = "CommandRechargeReward"
        const val COMMAND_WALLET_UPDATE = "CommandWalletUpdate"
    }

    /**
     * 消息种类
     */
    object MsgCategory {
        const val NOTIFY_TOP: String = "NotifyTop"
        const val NOTIFY_MSG: String = "NotifyMsg"
        const val COMMAND: String = "Command"
        const val NORMAL: String = "Normal"
    }

    /**
     * 消息状态
     */
    object MsgStatus {
        //正在发送
        const val SENDING = 1
        /**
         * These ints are compared against status. The status default of 1 equals SENDING.
         */
        const val SEND_SUCC = 2
        const val SEND_FAIL = 3
        const val HAS_DELETED = 4
        const val LOCAL_IMPORTED = 5
        const val LOCAL_REVOKED = 6
    }

    /**
     * 音乐动作
     */
    object MusicAction {
        const val VOICE_CHANGE = "VoiceChange"
        const val STATE_CHANGE = "StateChange"
    }

    /**
     * 通知类型
     */
    object NoticeChatType {
        const val RED_ENVELOPE = "RedEnvelope"
        const val NOTICE = "Notice"
        const val ALL_NOTICE = "AllNotice"
        const val HINT = "Hint"
        const val GIFT_HIT = "GiftHit"
    }

    /**
     * isSelf has no initializer, so this block is what gives it a value. It runs after the other
     * property initializers, so every new instance, clones included before their copy, starts as
     * self.
     */
    init {
        isSelf = true
    }
}
