/*
 * Lists plain time strings, one per row, putting each string as-is into the row's text view; the
 * adapter starts empty and is filled later.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.databinding.MatchItemPlanTimeBinding

class MatchPlanTimeListAdapter: BaseQuickAdapter<String, DataBindingHolder<MatchItemPlanTimeBinding>>{
    constructor() : super(arrayListOf())

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemPlanTimeBinding>,
        position: Int,
        item: String?
    ) {
        // Null entries are skipped, so a recycled row keeps its previous text; non-null strings
        // are shown without formatting.
        item?.let {
            holder.binding.eventTimeText.text=it
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemPlanTimeBinding> {
        return DataBindingHolder(R.layout.match_item_plan_time, parent)
    }
}
