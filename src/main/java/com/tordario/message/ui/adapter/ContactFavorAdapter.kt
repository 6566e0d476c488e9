/*
 * Binds a list of favored contacts, each row showing an avatar, a nickname and a sex icon on a
 * matching gradient. Unlike the fans list, it has no add-favor button and sets the avatar through
 * setData.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import com.tordario.message.databinding.MessageItemContactFavorListBinding
import com.tordario.resources.R
import java.util.ArrayList

class ContactFavorAdapter(list: ArrayList<NewContactResponse>) : BaseQuickAdapter<
        NewContactResponse,
        DataBindingHolder<MessageItemContactFavorListBinding>
        >(list) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemContactFavorListBinding> {
        return DataBindingHolder(com.tordario.message.R.layout.message_item_contact_favor_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemContactFavorListBinding>,
        position: Int,
        item: NewContactResponse?
    ) {
        // A null item leaves the row as it was.
        item?.let {
            holder.binding.avatarImage.setData(it.avatar)
            holder.binding.titleText.text = it.nickName
            // Sex 1 maps to the male icon and gradient, and every other value to the female ones.
            // Icons come from the shared resources R, and gradients from the message module's R.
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
