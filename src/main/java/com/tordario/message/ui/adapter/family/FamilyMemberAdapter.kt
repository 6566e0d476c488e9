/*
 * Lists family members with avatar, nickname, gender icon, motto, an online dot and an action
 * button. The button's label depends on the adapter-wide kickOutMode flag. The button is hidden on
 * the row whose uid matches UserManager.uid.
 */
package com.tordario.message.ui.adapter.family

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.databinding.MessageItemFamilyMemberListBinding
import com.tordario.resources.R as CR

class FamilyMemberAdapter(lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<FamilyMemberItemResponse, DataBindingHolder<MessageItemFamilyMemberListBinding>>() {

    /**
     * Keeps the constructor's owner in a mutable property that callers can replace.
     */
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Read only while a row is bound, so after changing it the caller must rebind the rows for the
     * button labels to change.
     */
    var kickOutMode = false

    override fun onBindViewHolder(
        holder: DataBindingHolder<MessageItemFamilyMemberListBinding>,
        position: Int,
        item: FamilyMemberItemResponse?
    ) {
        item?.apply {
            holder.binding.ivAvatar.loadImage(avatar)
            holder.binding.tvName.text = nickName
            // Only sex == 1 gets the male icon. Every other value gets the female icon.
            holder.binding.ivGender.load(if (sex == 1) CR.drawable.basic_icon_oval_male else CR.drawable.basic_icon_oval_female)
            holder.binding.tvMotto.text = motto
            // The border stroke is cleared on every bind, so no row shows a stroke colour.
            holder.binding.ivBorder.strokeColor = null
            holder.binding.ivOnline.setVisibleOrGone(hasOnline)
            holder.binding.tvButton.text = ResUtils.getString(if (kickOutMode) R.string.message_kick_out else R.string.message_send_message)

            // The button is shown on every row except the one whose uid equals UserManager.uid.
            holder.binding.tvButton.setVisibleOrGone(uid != UserManager.uid)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MessageItemFamilyMemberListBinding> {
        return DataBindingHolder(R.layout.message_item_family_member_list, parent)
    }
}
