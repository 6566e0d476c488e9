/*
 * Shows gift cards with name, icon, count, gold value and an optional flag, and tracks at most one
 * selected gift. selectItem moves the selection and asks for the old and new rows to be redrawn.
 * Binding then gives the focused background to the row whose id equals the selected gift's id.
 * Because the match is by id rather than position, the highlight stays with the gift's row when
 * the list changes.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.user.bean.datamodel.SendGiftDataModel
import com.tordario.user.databinding.UserItemSendGiftListBinding

class SendGiftItemAdapter
    : BaseQuickAdapter<SendGiftDataModel, DataBindingHolder<UserItemSendGiftListBinding>>() {

    // Holds the selected model itself; null means nothing is selected.
    private var selectedItem: SendGiftDataModel? = null

    override fun onBindViewHolder(
        holder: DataBindingHolder<UserItemSendGiftListBinding>,
        position: Int,
        item: SendGiftDataModel?
    ) {
        item?.let {
            holder.binding?.rootLayout?.setBackgroundResource(
                if (it.id == selectedItem?.id) com.tordario.sport.R.drawable.user_rect_gradient_gift_bg_focus_color
                else com.tordario.sport.R.drawable.user_rect_gradient_gift_bg_color)
            holder.binding?.nameText?.setText(it.name)
            holder.binding?.ivIcon?.load(it.icon)
            holder.binding?.numText?.setText(it.num.toString())
            holder.binding?.valueText?.setText(it.gold.toString())
            holder.binding?.goldIconImage?.setImageResource(com.tordario.sport.R.drawable.basic_icon_gold_small)
            // Clearing the drawable when typeIcon is null stops a recycled cell from showing the
            // previous gift's flag.
            if (it.typeIcon != null) {
                holder.binding?.flagImage?.setImageResource(it.typeIcon!!)
            } else {
                holder.binding?.flagImage?.setImageDrawable(null)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<UserItemSendGiftListBinding> {
        return DataBindingHolder(com.tordario.sport.R.layout.user_item_send_gift_list, parent)
    }

    // Toggles selection and returns the new selection or null. Picking the selected index clears
    // it, another valid index selects that item, and a negative index only clears. Example: with
    // item 2 selected, selectItem(2) redraws row 2 and returns null, while selectItem(5) redraws
    // rows 2 and 5 and returns item 5.
    fun selectItem(index: Int): SendGiftDataModel? {
        var oldIndex = -1
        // The labelled run lets the scan stop at the first id match. oldIndex stays -1 when
        // nothing is selected or the selected gift is no longer in the list.
        run loop@{
            items.forEachIndexed { index, item ->
                if (item.id == selectedItem?.id) {
                    oldIndex = index
                    return@loop
                }
            }
        }
        // Clearing first means only the else branch with a valid index sets a new selection.
        selectedItem = null
        if (index == oldIndex) {
            if (index >= 0) {
                notifyItemChanged(index)
            }
        } else {
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex)
            }
            if (index >= 0) {
                selectedItem = getItem(index)
                notifyItemChanged(index)
            }
        }
        return selectedItem
    }
}
