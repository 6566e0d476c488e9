/*
 * Shows column headings built from strings, keeping only the second space-separated part of each
 * one.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.databinding.MatchItemJudgePlanHeadItemListBinding

class MatchJudgePlanListHeadItemAdapter : BaseQuickAdapter<String, DataBindingHolder<MatchItemJudgePlanHeadItemListBinding>>(
    ArrayList()
) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemJudgePlanHeadItemListBinding>,
        position: Int,
        item: String?
    ) {
        if (item == null) return
        // For "a b c" the heading shows "b". A string with no space leaves the view's text
        // unchanged.
        val list = item.split(" ")
        if (list.size > 1) {
            holder.binding.tvHead.text = list[1]
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemJudgePlanHeadItemListBinding> {
        return DataBindingHolder(R.layout.match_item_judge_plan_head_item_list, parent)
    }
}
