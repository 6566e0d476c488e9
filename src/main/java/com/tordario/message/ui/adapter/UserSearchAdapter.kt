/*
 * Lists user search results, showing each user's avatar with head frame, name and gender icon. The
 * initial list given to the constructor is passed straight to the base adapter as its data.
 */
package com.tordario.message.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.message.R
import com.tordario.message.bean.datamodel.UserSearchDataModel
import com.tordario.message.databinding.MessageItemSearchUserBinding
import java.util.ArrayList

class UserSearchAdapter(list: ArrayList<UserSearchDataModel>): BaseQuickAdapter<UserSearchDataModel, DataBindingHolder<MessageItemSearchUserBinding>>(list) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemSearchUserBinding>,
        position: Int,
        item: UserSearchDataModel?
    ) {
        item?.let {

            // Both the avatar and the head frame go to loadAvatar in one call, so the frame is
            // drawn together with the picture.
            holder.binding.ivAvatar.loadAvatar(it.avatar ,it.headFrame )
            holder.binding.tvName.text = it.name
            // gender is passed to setImageResource, so it must hold a drawable resource id, not a
            // code such as 1 or 2.
            holder.binding.ivGender.setImageResource(it.gender)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemSearchUserBinding> {
        return DataBindingHolder(R.layout.message_item_search_user, parent)
    }
}
