/*
 * Shows per-member family statistics: uid, nickname, total earnings and total fans, all as plain
 * text. Numeric fields are turned into strings with toString before binding.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyDataItemBean
import com.tordario.message.databinding.MessageItemFamilyDataBinding

class FamilyDataAdapter: BaseQuickAdapter<FamilyDataItemBean, DataBindingHolder<MessageItemFamilyDataBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyDataBinding>,
        position: Int,
        bean: FamilyDataItemBean?
    ) {
        bean?.apply {
            // uid is shown as its decimal string, for example 10086 becomes "10086".
            holder.binding.tvId.text = uid.toString()
            holder.binding.tvNickname.text = nickName
            holder.binding.tvEarning.text = earnTotal.toString()
            // The view named tvTime is filled with fansTotal.
            holder.binding.tvTime.text = fansTotal.toString()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyDataBinding> {
        return DataBindingHolder(R.layout.message_item_family_data, parent)
    }

}
