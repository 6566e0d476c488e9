/*
 * Shows members as selectable rows whose background reflects one of three states: ready (fixed),
 * selected, or plain. readyMembers is supplied by the caller, and selectedMembers is built up here
 * through toggleMember. A tap handler calls toggleMember, which changes the selection and rebinds
 * that row so onBindViewHolder can repaint the background. Both lists are matched with contains,
 * so the data model's equality decides membership.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportItemSelectMemberBinding

/**
 * readyMembers is the caller's own list; rows in it can't be toggled and always get the ready
 * background.
 */
class SportSelMemberListAdapter(val readyMembers: ArrayList<SportMemberDataModel>,
                                private val showClothesSize: Boolean = false) :
    BaseQuickAdapter<SportMemberDataModel, DataBindingHolder<SportItemSelectMemberBinding>>(ArrayList()) {

    /**
     * Holds the members picked in this adapter; callers read it after selection ends.
     */
    val selectedMembers = arrayListOf<SportMemberDataModel>()

    override fun onBindViewHolder(
        holder: DataBindingHolder<SportItemSelectMemberBinding>,
        position: Int,
        item: SportMemberDataModel?
    ) {
        val model = item ?: return
        // Ready is checked first, so a member in both lists still shows as ready.
        if (readyMembers.contains(model)) {
            holder.binding.root.setBackgroundResource(R.drawable.match_rect_pop_dp8_bg_ready)
        } else if (selectedMembers.contains(model)) {
            holder.binding.root.setBackgroundResource(R.drawable.match_rect_pop_dp8_bg_select)
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.match_rect_pop_dp8_bg)
        }
        holder.binding.run {
            nameText.text = model.name.toString()
            idCardText.text = model.idCard.toString()
            birthdayText.text = model.birthday.toString()
            phoneText.text = model.phone.toString()
            tvClothesSize.setVisibleOrGone(showClothesSize)
            tvClothesSize.text = "尺码：${model.clothesSizeText()}"
            if (model.sex == 1) {
                ivSex.load(ResUtils.getDrawable(com.tordario.resources.R.drawable.basic_icon_oval_male))
            } else {
                ivSex.load(ResUtils.getDrawable(com.tordario.resources.R.drawable.basic_icon_oval_female))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<SportItemSelectMemberBinding> {
        return DataBindingHolder(R.layout.sport_item_select_member, parent)
    }

    /**
     * limit < 0 means no cap. With limit 3 and three already selected, a fourth tap shows the
     * limit toast and adds nothing, but tapping a selected member still removes it. The row is
     * refreshed in every case except a ready member or a null item.
     */
    fun toggleMember(position: Int, limit: Int) {
        val member = getItem(position)
        if (member != null) {
            if (readyMembers.contains(member)) {
                return
            }
            if (selectedMembers.contains(member)) {
                selectedMembers.remove(member)
            } else if (limit < 0 || selectedMembers.size < limit) {
                selectedMembers.add(member)
            } else {
                TopHintToast.showToast(R.string.match_add_member_limit_toast)
            }
            notifyItemChanged(position)
        }
    }

}
