/*
 * Fills each blacklist row with the entry's avatar, name, gender icon and tinted background, plus
 * an "age · constellation" line. Rows come from the user_item_blacklist data-binding layout.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.tordario.user.bean.datamodel.BlacklistDataModel
import com.tordario.user.databinding.UserItemBlacklistBinding

class BlacklistAdapter(
    list: ArrayList<BlacklistDataModel>
) : BaseQuickAdapter<BlacklistDataModel, DataBindingHolder<UserItemBlacklistBinding>>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserItemBlacklistBinding> {
        return DataBindingHolder(com.tordario.user.R.layout.user_item_blacklist, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<UserItemBlacklistBinding>,
        position: Int,
        bean: BlacklistDataModel?
    ) {
        // A null item binds nothing, so the row keeps whatever the holder last showed.
        bean?.let {
            holder.binding.run {
                avatar.setData(bean.avatar)
                nameText.text = bean.name
                // Only gender 0 gets the female icon and background. Every other value, including
                // unexpected ones, falls to the male branch.
                if (bean.gender == 0) {
                    iconView.setImageResource(R.drawable.basic_icon_female_small)
                    itemLayout.background = ResUtils.getDrawable(R.drawable.basic_bg_gender_female_30)
                } else {
                    iconView.setImageResource(R.drawable.basic_icon_male_small)
                    itemLayout.background = ResUtils.getDrawable(R.drawable.basic_bg_gender_male_30)
                }
                // For example, age 25 with constellation "Leo" shows "25 · Leo".
                idText.text = "${bean.age} · ${bean.constellation}"
            }
        }
    }
}
