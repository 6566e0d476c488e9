/*
 * Shows one order record per row, copying trade number, creation time, pay type and amount into
 * four text views of the item layout.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.response.OrderRecordResponse
import com.tordario.match.databinding.MatchItemOrderRecordBinding

class MatchOrderRecordAdapter : BaseQuickAdapter<OrderRecordResponse, DataBindingHolder<MatchItemOrderRecordBinding>>{


    constructor(list: ArrayList<OrderRecordResponse>) : super(list)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemOrderRecordBinding> {
        return DataBindingHolder(R.layout.match_item_order_record, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemOrderRecordBinding>,
        position: Int,
        item: OrderRecordResponse?
    ) {
        // A null item returns without touching the views, so a recycled holder would keep the
        // previous row's texts.
        item?.let {
            holder.binding.tvText3.text = it.tradeNo
            holder.binding.tvText4.text = it.createTime
            holder.binding.tvText2.text = it.payType
            // The amount is shown through its plain toString, with no currency or decimal
            // formatting.
            holder.binding.tvText5.text = it.tradeMoney.toString()

        }
    }
}
