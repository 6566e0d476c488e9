/*
 * Shows family members in a compact form: only the avatar, a cleared border and an online
 * indicator per row. It uses the same member response type as the full member list but a smaller
 * layout. The lifecycle owner passed in is kept in a public mutable property.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.databinding.MessageItemFamilyMessageMemberListBinding

class FamilyMessageMemberAdapter(lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<FamilyMemberItemResponse, DataBindingHolder<MessageItemFamilyMessageMemberListBinding>>() {

    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyMessageMemberListBinding>,
        position: Int,
        item: FamilyMemberItemResponse?
    ) {
        // A null item skips binding, so a recycled row keeps its previous avatar and online state.
        item?.apply {

            holder.binding.ivAvatar.loadImage(avatar)
            // Setting strokeColor to null clears the border colour on every bind.
            holder.binding.ivBorder.strokeColor = null
            // The online dot is shown when hasOnline is true and removed from the layout when it
            // is false.
            holder.binding.ivOnline.setVisibleOrGone(hasOnline)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyMessageMemberListBinding> {
        return DataBindingHolder(R.layout.message_item_family_message_member_list, parent)
    }
}
