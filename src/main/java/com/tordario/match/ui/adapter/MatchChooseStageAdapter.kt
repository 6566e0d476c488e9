/*
 * Lists stage options as text and marks the one at selectedIndex with a dark background. The index
 * starts at the constructor value, and getSelectedItem reads the item at that index.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.util.ResUtils
import com.tordario.match.bean.datamodel.MatchJudgeStageItemViewModel
import com.tordario.match.databinding.MatchItemChooseStageBinding
import com.tordario.resources.R

class MatchChooseStageAdapter(selected: Int = 0) : BaseQuickAdapter<MatchJudgeStageItemViewModel, DataBindingHolder<MatchItemChooseStageBinding>>(
    ArrayList()
) {
    /**
     * Assigning this does not redraw anything; the changed positions must be notified before the
     * highlight moves.
     */
    var selectedIndex: Int = selected

    fun getSelectedItem(): MatchJudgeStageItemViewModel? {
        // Returns whatever getItem yields for the current index; the nullable return type allows
        // for no item there.
        return getItem(selectedIndex)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemChooseStageBinding>,
        position: Int,
        item: MatchJudgeStageItemViewModel?
    ) {
        holder.binding.tvOption.text = item?.stageTxt
        // Every row gets one of the two colours, so a recycled holder never keeps an old
        // highlight.
        if (selectedIndex == position) {
            holder.binding.tvOption.setBackgroundColor(ResUtils.getColor(R.color.dark_color))
        } else {
            holder.binding.tvOption.setBackgroundColor(ResUtils.getColor(R.color.pop_bg_color))
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemChooseStageBinding> {
        return DataBindingHolder(
            com.tordario.match.R.layout.match_item_choose_stage, parent
        )
    }
}
