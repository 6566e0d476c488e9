/*
 * Binds interaction-message rows on the data-bound holder the adapter inflates. Each row shows the
 * actor's avatar, a message line that InteractionMessageFormatter builds from the action type and
 * nickname, and the creation time. A null item leaves the row untouched.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.post.R
import com.tordario.post.bean.response.PostInteractionMessageResponse
import com.tordario.post.databinding.PostItemInteractionMessageBinding
import interaction.InteractionMessageFormatter

class PostInteractionMessageAdapter : BaseQuickAdapter<PostInteractionMessageResponse, DataBindingHolder<PostItemInteractionMessageBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<PostItemInteractionMessageBinding>, position: Int, item: PostInteractionMessageResponse?) {
        item ?: return
        // A missing avatar is passed on as an empty string instead of null.
        holder.binding.avAvatar.loadAvatar(item.avatar ?: "", "")
        holder.binding.tvMessage.text = InteractionMessageFormatter.format(item.actionType, item.nickName)
        holder.binding.tvTime.text = item.createTime
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<PostItemInteractionMessageBinding> {
        return DataBindingHolder(R.layout.post_item_interaction_message, parent)
    }

}
