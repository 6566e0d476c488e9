/*
 * Binds payment-method items into rows inflated from app_item_charge_type. Each row shows an icon
 * loaded by Coil from item.icon and the item's name. isSelected drives both the root view's
 * selected state and whether the check icon is shown. Selection is read only from the item, so a
 * change shows up only after the row is rebound.
 */
package com.tordario.sport.ui.adapter

import android.content.Context
import android.view.ViewGroup
import model.ChargeTypeItem
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.app.databinding.AppItemChargeTypeBinding
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.sport.R

/**
 * 充值方式适配器
 */
class ChargeTypeAdapter : BaseQuickAdapter<ChargeTypeItem, DataBindingHolder<AppItemChargeTypeBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AppItemChargeTypeBinding> {
        return DataBindingHolder(R.layout.app_item_charge_type, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<AppItemChargeTypeBinding>,
        position: Int,
        item: ChargeTypeItem?
    ) {
        // A null item returns early, so a recycled holder keeps the views of whichever row it last
        // showed.
        item ?: return
        
        // Load icon
        holder.binding.ivIcon.apply {
            load(item.icon)
        }

        // Set name
        holder.binding.tvName.text = item.name
        
        // Set selection state
        holder.binding.llRoot.isSelected = item.isSelected
        
        // Show/hide selected icon
        holder.binding.ivSelected.setVisibleOrGone( item.isSelected)
    }
}
