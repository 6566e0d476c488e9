/*
 * Lists result indexes by name and highlights one selected row with a gradient and white text.
 * selectItem moves the highlight by rebinding only the old and new rows and returns the newly
 * selected item.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchRankResultIndexViewModel
import com.tordario.match.databinding.MatchItemResultProjectItemBinding

class MatchResultIndexListAdapter : BaseQuickAdapter<MatchRankResultIndexViewModel, DataBindingHolder<MatchItemResultProjectItemBinding>>(
    ArrayList()
){
    /**
     * Starts at 0, so the first row is highlighted as soon as items exist.
     */
    var selectedIndex = 0
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemResultProjectItemBinding>,
        position: Int,
        item: MatchRankResultIndexViewModel?
    ) {
        item?.let {
            holder.binding.tvProject.text = it.name
            if (position == selectedIndex) {
                holder.binding.rootLayout.setBackgroundResource(R.drawable.match_rect_gradient_primary_color_8)
                holder.binding.tvProject.setTextColor(ResUtils.getColor(R.color.white))
            } else {
                // Resource 0 removes the background, so a recycled holder loses any earlier
                // highlight.
                holder.binding.rootLayout.setBackgroundResource(0)
                holder.binding.tvProject.setTextColor(ResUtils.getColor(R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemResultProjectItemBinding> {
        return DataBindingHolder(R.layout.match_item_result_project_item, parent)
    }

    fun selectItem(_selected:Int): MatchRankResultIndexViewModel? {
        val old = selectedIndex
        selectedIndex = _selected
        // Both positions are rebound. Moving from 2 to 5 redraws row 5 with the highlight and row
        // 2 without it.
        notifyItemChanged(_selected)
        notifyItemChanged(old)
        return getItem(selectedIndex)
    }
}
