/*
 * Shows family join applications, binding each applicant's avatar, nickname, gender icon and motto
 * into one row. The row comes from a data-binding holder created from the layout id.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.loadImage
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.databinding.MessageItemFamilyApplyListBinding
import com.tordario.resources.R as CR

class FamilyApplyListAdapter:
    BaseQuickAdapter<FamilyMemberItemResponse, DataBindingHolder<MessageItemFamilyApplyListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyApplyListBinding>,
        position: Int,
        item: FamilyMemberItemResponse?
    ) {
        // A null item skips the whole block, so the row keeps whatever it showed before.
        item?.apply {
            holder.binding.ivIcon.loadImage(avatar)
            holder.binding.tvName.text = nickName
            // Only sex == 1 gets the male icon. Any other value, including 0 or an unknown code,
            // gets the female icon, loaded through Coil as a drawable resource.
            holder.binding.ivGender.load(if (sex == 1) CR.drawable.basic_icon_oval_male else CR.drawable.basic_icon_oval_female)
            holder.binding.tvMotto.text = motto

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyApplyListBinding> {
            return DataBindingHolder(R.layout.message_item_family_apply_list, parent)

    }
}
