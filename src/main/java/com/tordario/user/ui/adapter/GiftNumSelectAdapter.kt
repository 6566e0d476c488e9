/*
 * Lists gift quantity choices as data-bound cells. Each number is shown as text, and a null entry
 * stands for the custom-amount choice.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.user.databinding.UserItemSendGiftNumListBinding

class GiftNumSelectAdapter(list: MutableList<Int?>)
    : BaseQuickAdapter<Int?, DataBindingHolder<UserItemSendGiftNumListBinding>>(list) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<UserItemSendGiftNumListBinding>,
        position: Int,
        item: Int?
    ) {
        // A null item shows the fixed label "自定义" in place of a number.
        holder.binding?.numText?.setText(item?.toString() ?: "自定义")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserItemSendGiftNumListBinding> {
        return DataBindingHolder(com.tordario.sport.R.layout.user_item_send_gift_num_list, parent)
    }
}
