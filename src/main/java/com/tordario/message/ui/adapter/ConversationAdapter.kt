/*
 * Binds a mixed list of conversations into one row layout, choosing how to fill it by the item's
 * runtime class. The init block registers two bind listeners, one per item type, and a type
 * resolver that maps each item to the matching type constant. Both listeners share MessageVH and
 * the same inflated layout, and both send the content, unread count and time through bindContent.
 * They differ only in how they fill the name, flag, avatar and sex views.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.basic.expand.getSexIcon
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.TimeFormatter
import com.tordario.basic.widget.ui.UnReadCountTextView
import com.tordario.message.R
import com.tordario.message.databinding.MessageItemConversationListBinding
import com.tordario.resources.R as BasicR
import conversation.AdminConversationItem
import conversation.ConversationItem
import conversation.UserConversationItem

class ConversationAdapter: BaseMultiItemAdapter<ConversationItem>(){

    companion object{
        const val TYPE_USER = 0
        const val TYPE_ADMIN = 1
    }

    /**
     * Both item types use this one holder, so every view a listener leaves unset keeps whatever an
     * earlier bind put there.
     */
    class MessageVH(val binding: MessageItemConversationListBinding):RecyclerView.ViewHolder(binding.root)

    init {

        // 0： 普通私信 UserConversationItem
        addItemType(TYPE_USER,object : OnMultiItemAdapterListener<ConversationItem, MessageVH> {
            override fun onBind(holder: MessageVH, position: Int, item: ConversationItem?) {
                // A null item or one of another subclass returns here and leaves the holder's
                // views untouched.
                val user = item as? UserConversationItem ?: return
                bindContent(holder.binding.tvContent, holder.binding.tvUnreadCount, holder.binding.tvTime, user)
                holder.binding.avatarImage.setData(BasicR.drawable.basic_icon_avatar)
                if (user.userModel() != null) holder.binding.tvFlag.setVisibleOrGone(false)
                // The nickname is used when a user model is present, and displayName() is used
                // otherwise.
                holder.binding.statusText.setText(user.userModel()?.nickName ?: user.displayName())
                // The sex icon is hidden first and shown again inside the let block below, so it
                // appears only for items with a user model.
                holder.binding.ivSex.setVisibleOrGone(false)
                user.userModel()?.let { model->
                    holder.binding.ivSex.setVisibleOrGone(true)
                    holder.binding.ivSex.setImageResource(user.userModel().getSexIcon())
                    holder.binding.avatarImage.setData(model)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MessageVH {
                // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
                return MessageVH(MessageItemConversationListBinding.inflate(LayoutInflater.from(context),parent,false))
            }
        })

        // 1：系统通知 AdminConversationItem
        addItemType(TYPE_ADMIN,object : OnMultiItemAdapterListener<ConversationItem, MessageVH> {
            override fun onBind(holder: MessageVH, position: Int, item: ConversationItem?) {
                val admin = item as? AdminConversationItem ?: return
                bindContent(holder.binding.tvContent, holder.binding.tvUnreadCount, holder.binding.tvTime, admin)
                holder.binding.statusText.setText(admin.title())
                // The flag's text, background and visibility are all set on every bind, so a row
                // recycled from a user item always shows the admin badge.
                holder.binding.tvFlag.setText(R.string.message_conversation_admin)
                holder.binding.tvFlag.setBackgroundResource(R.drawable.message_rect_prim_color)
                holder.binding.tvFlag.setVisibleOrGone(true)

                holder.binding.avatarImage.setData(admin.avatar())
                holder.binding.avatarImage.hideHeaderFrame()
                holder.binding.ivSex.setVisibleOrGone(false)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MessageVH {
                return MessageVH(MessageItemConversationListBinding.inflate(LayoutInflater.from(context),parent,false))
            }
        })

        /**
         * Each item maps to a type by its class, so the declaration order matters only for a class
         * that is both subtypes. Any other subclass gets -1, which matches neither registered
         * type.
         */
        onItemViewType { position, _ ->
            when {
                items[position] is UserConversationItem -> TYPE_USER
                items[position] is AdminConversationItem -> TYPE_ADMIN
                else -> -1
            }
        }

    }

    /**
     * Both callers pass tvContent as nameText and tvTime as messageText, so the conversation
     * content lands in tvContent and the formatted time in tvTime.
     */
    private fun bindContent(
        nameText: TextView,
        unReadCount: UnReadCountTextView,
        messageText: TextView,
        item: ConversationItem
    ) {
        // The content is parsed as HTML in compact mode, so markup in it shows as styled text
        // rather than raw tags.
        nameText.setText(Html.fromHtml(item.content(),Html.FROM_HTML_MODE_COMPACT))

        // The count is shown as its decimal string, so zero becomes the text "0".
        unReadCount.setText(item.unreadCount().toString())


        // The raw time() value goes to formatTimestampSeconds, which expects a timestamp counted
        // in seconds.
        messageText.setText(TimeFormatter.formatTimestampSeconds(item.time()))

    }
}
