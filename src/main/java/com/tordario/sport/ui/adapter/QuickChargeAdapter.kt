/*
 * Binds gold top-up options into rows from app_item_quick_charge, showing an optional icon
 * resource, the title and goldNum as the subtitle. The row background comes from item.bgRes, or a
 * shared default when that is null. isSelected sets both the check icon's visibility and the
 * root's selected state.
 */
package com.tordario.sport.ui.adapter

import android.content.Context
import android.view.ViewGroup
import model.GoldItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.app.databinding.AppItemQuickChargeBinding
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.sport.R

/**
 * 快速充值项适配器
 */
class QuickChargeAdapter : BaseQuickAdapter<GoldItem, DataBindingHolder<AppItemQuickChargeBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AppItemQuickChargeBinding> {
        return DataBindingHolder(R.layout.app_item_quick_charge, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<AppItemQuickChargeBinding>,
        position: Int,
        item: GoldItem?
    ) {
        // A null item returns before any view is touched, leaving the recycled holder's old
        // content.
        item ?: return
        // Set icon
        item.icon?.let { holder.binding.ivIcon.setImageResource(it) }

        // Set title
        holder.binding.tvTitle.text = item.title

        // Set subtitle
        holder.binding.tvSubtitle.text = item.goldNum

        // Set background
        holder.binding.llRoot.background = if (item.bgRes != null) {
            // bgRes was checked for null just above, and !! restates that because the property is
            // read again here.
            ResUtils.getDrawable(item.bgRes!!)
        } else {
            ResUtils.getDrawable(R.drawable.app_selector_stroke_primary_bg_light_8)
        }

        // Show/hide selected icon
        holder.binding.ivSelected.setVisibleOrGone(item.isSelected)
        // The selected state is set after the background, so whichever drawable was just assigned
        // gets the current state.
        holder.binding.llRoot.isSelected = item.isSelected
    }
}
