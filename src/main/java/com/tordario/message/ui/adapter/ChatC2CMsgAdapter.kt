/*
 * Renders a one-to-one chat as a RecyclerView list with four row kinds: messages from the other
 * side, the user's own messages, full-width user cards, and a fallback row for revoked or
 * unrecognised messages. onItemViewType picks the kind for each message from its type string,
 * isSelf flag and status. The matching listener then inflates and binds that row. Left and right
 * rows share ItemVH.bind, which builds a content view per message type, while the card row builds
 * its own view. Each bound row reads the previous item's time to decide whether to show its
 * timestamp, so binding depends on the neighbouring message as well.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.im.message.FIMUserCardContent
import com.tordario.basic.util.TimeFormatter
import com.tordario.basic.widget.ui.AvatarImageView
import com.tordario.message.R
import com.tordario.message.databinding.MessageItemChatMsgC2cHorizontalListBinding
import com.tordario.message.databinding.MessageItemChatMsgC2cLeftListBinding
import com.tordario.message.databinding.MessageItemChatMsgC2cRightListBinding
import com.tordario.message.databinding.MessageItemChatMsgUnkownListBinding
import com.tordario.message.ui.widget.MessageChatCardView
import com.tordario.message.ui.widget.MessageGifView
import com.tordario.message.ui.widget.MessageLocationView
import com.tordario.message.ui.widget.MessagePictureView
import com.tordario.message.ui.widget.MessageRichTextView
import com.tordario.message.ui.widget.MessageVideoView
import chat.ChatMessage
import java.util.LinkedList

/**
 * The list passed in is the adapter's item list, so the positions used by onItemViewType and
 * getItem index straight into it.
 */
class ChatC2CMsgAdapter(list: LinkedList<ChatMessage>) :
    BaseMultiItemAdapter<ChatMessage>(list) {
    /**
     * TYPE_UNKNOWN, TYPE_LEFT, TYPE_RIGHT and TYPE_HORIZONTAL each have a listener registered in
     * init, and onItemViewType returns only those four.
     */
    companion object {
        const val TYPE_NONE = -2
        const val TYPE_UNKNOWN = -1
        const val TYPE_LEFT = 0
        const val TYPE_RIGHT = 1
        const val TYPE_HORIZONTAL = 2
    }

    /**
     * Each addItemType pairs a TYPE_ id with a listener that inflates and binds that row kind, and
     * onItemViewType then maps every message to one of those ids.
     */
    init {
        this.addItemType(
            TYPE_UNKNOWN,
            object : OnMultiItemAdapterListener<ChatMessage, UnknowVH> {

                // Fallback row: a status of 6 gets the revoke text, and anything else, including a
                // null item, gets the unknown-content text.
                override fun onBind(holder: UnknowVH, position: Int, item: ChatMessage?) {
                    // status 6 marks a revoked message
                    if (item?.status == 6) {
                        holder.viewBinding.tvUnkown.setText(R.string.message_content_revoke)
                    } else {
                        holder.viewBinding.tvUnkown.setText(R.string.message_content_unknow)
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): UnknowVH {
                    // Inflated without attaching to parent, since the RecyclerView adds the row
                    // itself.
                    val binding = MessageItemChatMsgUnkownListBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return UnknowVH(binding)
                }

            })
            .addItemType(
                TYPE_LEFT,
                object : OnMultiItemAdapterListener<ChatMessage, LeftItemVH> {

                    // Location messages are drawn without the left bubble background, while every
                    // other type, including a null type, gets it. The background is set or cleared
                    // on every bind so a recycled row never keeps the previous message's
                    // background.
                    override fun onBind(holder: LeftItemVH, position: Int, item: ChatMessage?) {
                        if (!item?.type.equals("Location")) {
                            holder.viewBinding.flContent
                                .setBackgroundResource(R.drawable.message_rect_msg_left_color)
                        } else {
                            holder.viewBinding.flContent.background = null
                        }
                        // The previous item's time decides whether the timestamp shows, and a null
                        // previous item leaves it visible.
                        holder.bind(item, getItem(position - 1)?.time)
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): LeftItemVH {
                        val binding = MessageItemChatMsgC2cLeftListBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return LeftItemVH(binding)
                    }

                })
            .addItemType(
                TYPE_RIGHT,
                object : OnMultiItemAdapterListener<ChatMessage, RightItemVH> {

                    // Same bubble rule as the left row, using the right-side background.
                    override fun onBind(holder: RightItemVH, position: Int, item: ChatMessage?) {
                        if (!item?.type.equals("Location")) {
                            holder.viewBinding.flContent
                                .setBackgroundResource(R.drawable.message_rect_msg_right_color)
                        } else {
                            holder.viewBinding.flContent.background = null
                        }
                        holder.bind(item, getItem(position - 1)?.time)
                        // This runs after bind, so the signed-in user's avatar replaces the one
                        // bind took from the message; with no signed-in user, the message's avatar
                        // stays.
                        UserManager.user?.let { holder.ivAvatar.setData(it) }

                        LogUtils.e(item?.status)
                        // status 3 shows the status icon, status 1 the loading indicator
                        when (item?.status) {
                            3 -> {
                                holder.viewBinding.ivStatus.setVisibleOrGone(true)
                                holder.viewBinding.pbLoading.setVisibleOrGone(false)
                            }

                            1 -> {
                                holder.viewBinding.ivStatus.setVisibleOrGone(false)
                                holder.viewBinding.pbLoading.setVisibleOrGone(true)
                            }

                            else -> {
                                holder.viewBinding.ivStatus.setVisibleOrGone(false)
                                holder.viewBinding.pbLoading.setVisibleOrGone(false)
                            }
                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): RightItemVH {
                        val binding = MessageItemChatMsgC2cRightListBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return RightItemVH(binding)
                    }

                })
            .addItemType(
                TYPE_HORIZONTAL,
                object : OnMultiItemAdapterListener<ChatMessage, HorizontalItemVH> {

                    override fun onBind(holder: HorizontalItemVH, position: Int, item: ChatMessage?) {
                        // Rows with no item or empty contents return before any view is touched.
                        if (item == null || item.contents.isNullOrEmpty()) return

                        holder.viewBinding.tvTime.text = TimeFormatter.formatTimestampSeconds(item.time)
                        // Worked example: a previous time of 1000 and a current time of 1250 give
                        // a gap of 250, which is within 300, so the time is hidden; a current time
                        // of 1400 gives 400, so the time shows.
                        val beforeTime = getItem(position - 1)?.time
                        // hide the time when the previous message is close enough
                        holder.viewBinding.tvTime.visibility =
                            if (beforeTime != null && item.time - beforeTime <= 300L) View.GONE else View.VISIBLE
                        // Cleared on every bind so a recycled row never stacks a second card on
                        // top of the old one.
                        holder.viewBinding.content.removeAllViews()
                        // Only ChatUserCard produces a card, and only when the first content is a
                        // FIMUserCardContent; otherwise card is null and the content area stays
                        // empty.
                        val card = when (item.type) {
                            "ChatUserCard" ->
                                (item.contents?.get(0) as? FIMUserCardContent)?.run {
                                    // A user card always hides the time, overriding the gap check
                                    // above.
                                    holder.viewBinding.tvTime.setVisibleOrGone(false)

                                    // Inside run, data refers to the card content's own data.
                                    MessageChatCardView(holder.itemView.context)
                                        .apply { setData(data) }
                                }

                            else -> null
                        }
                        card?.let { holder.viewBinding.content.addView(card) }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HorizontalItemVH {
                        val binding = MessageItemChatMsgC2cHorizontalListBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return HorizontalItemVH(binding)
                    }
                }

            )
            .onItemViewType { position, _ ->
                when (items[position].type) {
                    "RichText",
                    "ImageGif",
                    "ImageUrl",
                    "Text",
                    "Image",
                    "Video",
                    "Location" -> {
                        // Status 6 takes priority over direction, so a revoked message of any
                        // listed type becomes the fallback row with the revoke text; otherwise
                        // isSelf picks right or left.
                        when {
                            items[position].status == 6 -> TYPE_UNKNOWN
                            items[position].isSelf -> TYPE_RIGHT
                            else -> TYPE_LEFT
                        }
                    }

                    "ChatUserCard" -> {
                        // Card rows ignore status and isSelf, and any type string not listed, or a
                        // null type, lands on TYPE_UNKNOWN.
                        TYPE_HORIZONTAL
                    }

                    else -> TYPE_UNKNOWN
                }
            }
    }

    /**
     * Shared holder for left and right rows: it receives the avatar, time label and content frame
     * from the concrete binding, so bind works the same whichever layout it holds.
     */
    open class ItemVH(
        val ivAvatar: AvatarImageView,
        private val tvTime: TextView,
        private val flLayout: FrameLayout,
        root: View
    ) : RecyclerView.ViewHolder(root) {
        /**
         * Plays the avatar's head frame while the row is attached and stops it while detached.
         */
        val animHelper = AvatarFrameAnim(ivAvatar)

        /**
         * Does nothing when data or its contents are null, and the !! calls below rely on that
         * check. beforeTime is the previous message's time, used for the same 300 gap rule as the
         * card row.
         */
        fun bind(data: ChatMessage?, beforeTime: Long?) {
            data?.contents?.let {
                tvTime.text = TimeFormatter.formatTimestampSeconds(data.time)
                // hide the time when the previous message is close enough
                tvTime.visibility =
                    if (beforeTime != null && data.time - beforeTime <= 300L) View.GONE else View.VISIBLE
                // RichText, ImageUrl and Text share the rich text view, while the picture, gif and
                // video views also receive isSelf. Any other type gives null and leaves the frame
                // empty.
                val content: ViewGroup? = when (data.type) {
                    "RichText",
                    "ImageUrl",
                    "Text" -> {
                        MessageRichTextView(data.contents!!, itemView.context)
                    }
                    "Image" -> {
                        MessagePictureView(itemView.context, data.contents!!, data.isSelf)
                    }
                    "ImageGif" -> {
                        MessageGifView(itemView.context, data.contents!!, data.isSelf)
                    }
                    "Video" -> {
                        MessageVideoView(itemView.context, data.contents!!, data.isSelf)
                    }
                    "Location" -> {
                        MessageLocationView(data.contents!!, itemView.context)
                    }
                    else -> null
                }

                // Messages whose user has no uid show the official-message icon instead of a user
                // avatar.
                if (data.user?.uid == null) ivAvatar.setData(R.drawable.message_icon_official_message)
                else ivAvatar.setData(data.user!!)

                // Old content is removed first so a recycled holder shows only this message.
                flLayout.removeAllViews()
                content?.let {
                    // The content wraps its width, fills the frame's height and is centred
                    // vertically.
                    flLayout.addView(
                        it,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        })
                }
            }
        }
    }

    /**
     * Wraps the avatar's header-frame calls: resume loads the frame and pause hides it.
     */
    class AvatarFrameAnim(private val avatar: AvatarImageView) {
        fun resume() = avatar.loadHeaderFrame()

        fun pause() = avatar.hideHeaderFrame()
    }

    /**
     * viewBinding stays exposed so onBind can reach left-row views such as flContent for its
     * background.
     */
    class LeftItemVH(val viewBinding: MessageItemChatMsgC2cLeftListBinding) :
        ItemVH(viewBinding.ivAvatar, viewBinding.tvTime, viewBinding.flContent, viewBinding.root)

    /**
     * viewBinding stays exposed so onBind can reach right-row views: the status icon and the
     * loading indicator.
     */
    class RightItemVH(val viewBinding: MessageItemChatMsgC2cRightListBinding) :
        ItemVH(viewBinding.ivAvatar, viewBinding.tvTime, viewBinding.flContent, viewBinding.root)

    /**
     * Card rows don't extend ItemVH, and their onBind fills the time and content itself.
     */
    class HorizontalItemVH(val viewBinding: MessageItemChatMsgC2cHorizontalListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Fallback row holder, whose only bound view is the text.
     */
    class UnknowVH(val viewBinding: MessageItemChatMsgUnkownListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
