/*
 * Binds a list of fans. Each row shows an avatar, a nickname, a sex icon on a matching gradient,
 * and an add-favor button only for people not yet favored. Rows are data-binding holders inflated
 * from the fans layout.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import com.tordario.message.databinding.MessageItemContactFansListBinding
import com.tordario.resources.R
import java.util.ArrayList

class ContactFansAdapter(list: ArrayList<NewContactResponse>) : BaseQuickAdapter<
        NewContactResponse,
        DataBindingHolder<MessageItemContactFansListBinding>
        >(list) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemContactFansListBinding> {
        return DataBindingHolder(com.tordario.message.R.layout.message_item_contact_fans_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemContactFansListBinding>,
        position: Int,
        item: NewContactResponse?
    ) {
        item?.let {
            holder.binding.avatarImage.loadAvatar(it.avatar, null)
            holder.binding.titleText.text = it.nickName
            // When hasFavor is true the button is GONE and takes no space; when false it shows. It
            // is set on every bind so recycled rows follow their current item.
            holder.binding.btnAddFavor.visibility = if (it.hasFavor) View.GONE else View.VISIBLE
            // Only sex 1 counts as male; any other value, such as 0 or 2, gets the female icon and
            // gradient.
            if (item.sex == 1) {
                holder.binding.sexImage.setImageResource(R.drawable.basic_icon_male_small)
                holder.binding.userDescLayout.setBackgroundResource(com.tordario.message.R.drawable.basic_rect_gradient_male_color)
            } else {
                holder.binding.sexImage.setImageResource(R.drawable.basic_icon_female_small)
                holder.binding.userDescLayout.setBackgroundResource(com.tordario.message.R.drawable.basic_rect_gradient_female_color)
            }
        }
    }
}
