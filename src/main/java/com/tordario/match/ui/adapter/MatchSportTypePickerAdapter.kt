/*
 * Binds a list of sport type options into rows. The row whose trimmed code equals the code given
 * at construction gets a visible check view and a spoken selected suffix. The selected code is a
 * private val, so showing a different selection needs a new adapter instance.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.SportTypeBean
import com.tordario.match.databinding.MatchItemSportTypeOptionBinding

class MatchSportTypePickerAdapter(
    options: List<SportTypeBean>,
    private val selectedCode: String?
) : BaseQuickAdapter<SportTypeBean, DataBindingHolder<MatchItemSportTypeOptionBinding>>(options) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemSportTypeOptionBinding> =
        DataBindingHolder(R.layout.match_item_sport_type_option, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemSportTypeOptionBinding>,
        position: Int,
        item: SportTypeBean?
    ) {
        val sportName = item?.sportName?.trim().orEmpty()
        val sportCode = item?.sportCode?.trim()
        // Only the item's code is trimmed, and selectedCode is compared as given. When both are
        // null, the row counts as selected.
        val isSelected = sportCode == selectedCode

        holder.binding.tvSportName.text = sportName
        holder.binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        // Screen readers hear the name plus a selected suffix on the chosen row, so the check icon
        // is not the only cue.
        holder.itemView.contentDescription = if (isSelected) {
            "$sportName，已选中"
        } else {
            sportName
        }
    }
}
