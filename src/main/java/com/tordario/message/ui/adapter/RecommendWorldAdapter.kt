/*
 * Shows recommended-world responses as a list, binding only each item's content string into the
 * row's qbContent view. Rows come from a data-binding holder built from the layout id.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.message.R
import com.tordario.message.bean.response.RecommendWorldItemResponse
import com.tordario.message.databinding.MessageItemChatRecommendWorldBinding

class RecommendWorldAdapter: BaseQuickAdapter<RecommendWorldItemResponse, DataBindingHolder<MessageItemChatRecommendWorldBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemChatRecommendWorldBinding>,
        position: Int,
        item: RecommendWorldItemResponse?
    ) {

        // A null item skips binding, so the row keeps its previous text.
        item?.let {
            holder.binding.qbContent.text = it.content
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemChatRecommendWorldBinding> {
        // The holder is built from the layout id and the parent, not from an inflated binding.
        return DataBindingHolder(R.layout.message_item_chat_recommend_world, parent)
    }
}
