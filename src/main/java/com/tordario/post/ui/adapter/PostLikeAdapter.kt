/*
 * Binds rows listing who liked a post, with their avatar, name, gender icon and like time, on the
 * data-bound holder inflated from the like item layout.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.post.bean.response.PostLikeItemResponse
import com.tordario.post.databinding.PostItemLikeBinding
import com.tordario.resources.R

class PostLikeAdapter : BaseQuickAdapter<PostLikeItemResponse, DataBindingHolder<PostItemLikeBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<PostItemLikeBinding>, position: Int, item: PostLikeItemResponse?) {
        item ?: return
        holder.binding.avAvatar.loadAvatar(item.avatar ?: "", "")
        holder.binding.tvName.text = item.nickName
        // Only sex == 1 picks the male icon; any other value, null included, shows the female
        // icon, so 2 and 0 both give female.
        holder.binding.ivGender.setImageResource(if (item.sex == 1) R.drawable.basic_icon_oval_male else R.drawable.basic_icon_oval_female)
        holder.binding.tvTime.text = item.createTime
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<PostItemLikeBinding> {
        return DataBindingHolder(com.tordario.post.R.layout.post_item_like, parent)
    }

}
