/*
 * Two list adapters for sport members: one shows a member's details, and the other marks members
 * as ready or selected and handles taps that select them. Each row binds name, ID card, birthday
 * and phone as text, shows a clothes-size line only when the adapter was built with that flag, and
 * picks a sex icon. Items are SportMemberDataModel entries held in the base adapter's list, which
 * starts empty.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportItemManageMemberBinding
import com.tordario.resources.R

class SportMemberListAdapter @JvmOverloads constructor(
    private val showClothesSize: Boolean = false
) :
    BaseQuickAdapter<SportMemberDataModel, DataBindingHolder<SportItemManageMemberBinding>>(ArrayList()) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<SportItemManageMemberBinding>,
        position: Int,
        item: SportMemberDataModel?
    ) {
        // A null item binds nothing, so the recycled view keeps whatever it showed before.
        val model = item ?: return
        holder.binding.run {
            nameText.text = model.name.toString()
            idCardText.text = model.idCard.toString()
            birthdayText.text = model.birthday.toString()
            phoneText.text = model.phone.toString()
            // The size text is set even when hidden, so switching visibility later needs no
            // rebind.
            tvClothesSize.setVisibleOrGone(showClothesSize)
            tvClothesSize.text = "尺码：${model.clothesSizeText()}"
            // Only sex == 1 gets the male icon; every other value falls through to the female
            // icon.
            if (model.sex == 1) {
                ivSex.load(ResUtils.getDrawable(R.drawable.basic_icon_oval_male))
            } else {
                ivSex.load(ResUtils.getDrawable(R.drawable.basic_icon_oval_female))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<SportItemManageMemberBinding> {
        return DataBindingHolder(com.tordario.match.R.layout.sport_item_manage_member, parent)
    }

}
