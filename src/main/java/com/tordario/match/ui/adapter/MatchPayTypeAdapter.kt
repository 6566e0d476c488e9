/*
 * Lists a match's project entries as payable options, showing each project's name and entry fee in
 * one row of the pay layout.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.databinding.MatchItemPayBinding

class MatchPayTypeAdapter: BaseQuickAdapter<MatchDetailResponse.ProjectInfoBean, DataBindingHolder<MatchItemPayBinding>> {
    constructor(list: ArrayList<MatchDetailResponse.ProjectInfoBean>) : super(list)
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemPayBinding> {
        return DataBindingHolder(R.layout.match_item_pay, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemPayBinding>,
        position: Int,
        item: MatchDetailResponse.ProjectInfoBean?
    ) {
        // Null items are skipped, leaving the recycled views unchanged; the fee is shown through
        // toString without formatting.
        item?.let {
            holder.binding.tvTotalPrice.text = it.entryFee.toString()
            holder.binding.tvMoneyType.text=it.projectName
        }
    }

}
