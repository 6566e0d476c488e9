/*
 * Binds comment rows for a post by writing each item's avatar, name, gender icon, time and content
 * into the data-bound comment layout, which the adapter inflates when asked for a holder. Every
 * row hides its delete button and shows its reply label. The content view gets link handling only
 * when its text holds clickable spans.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.post.bean.datamodel.PostCommentDataModel
import com.tordario.post.databinding.PostItemCommentBinding
import com.tordario.resources.R

class PostCommentAdapter : BaseQuickAdapter<PostCommentDataModel, DataBindingHolder<PostItemCommentBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<PostItemCommentBinding>, position: Int, item: PostCommentDataModel?) {
        item ?: return
        holder.binding.avAvatar.loadAvatar(item.avatar ?: "", null)
        holder.binding.tvName.text = item.nickName
        // gender is passed straight through as a drawable resource id, so the model must already
        // hold an icon id rather than a gender code.
        holder.binding.ivGender.setImageResource(item.gender)
        holder.binding.tvTime.text = item.time
        holder.binding.qbDelete.setVisibleOrGone(false)
        holder.binding.tvReply.setVisibleOrGone(true)
        holder.binding.tvContent.text = item.content
        val text = item.content
        // Spans are collected over the whole content; when content is null the array is null and
        // the branch below is skipped.
        val spannableStrings = text?.getSpans(0, item.content?.length ?: 0, ClickableSpan::class.java)
        // Only make the text clickable when it carries clickable spans (e.g. mentions)
        if (null != spannableStrings && spannableStrings.isNotEmpty()) {
            holder.binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            holder.binding.tvContent.highlightColor = ResUtils.getColor(R.color.transparent)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<PostItemCommentBinding> {
        return DataBindingHolder(com.tordario.post.R.layout.post_item_comment, parent)
    }

}
