/*
 * Binds each FamilyIntroMemberBean to a row built from message_item_family_number.
 * BaseQuickAdapter creates each row through onCreateViewHolder as a DataBindingHolder, then calls
 * onBindViewHolder to load the avatar into the icon and show or hide the leader marker.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyIntroMemberBean
import com.tordario.message.databinding.MessageItemFamilyNumberBinding

class FamilyNumberAdapter : BaseQuickAdapter<FamilyIntroMemberBean, DataBindingHolder<MessageItemFamilyNumberBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyNumberBinding> {
        return DataBindingHolder(R.layout.message_item_family_number, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyNumberBinding>,
        position: Int,
        item: FamilyIntroMemberBean?
    ) {
        // A null item skips binding, so a recycled row keeps whatever the previous item left in
        // it.
        item?.let {
            holder.binding.ivIcon.loadImage(it.avatar)
            // Visible only when role equals 1; any other role value hides it with gone.
            holder.binding.ivLeader.setVisibleOrGone(it.role == 1)
        }
    }

}
