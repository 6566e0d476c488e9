/*
 * Binds a list of plain strings to rows inflated from basic_item_list_bottom, putting one string
 * into each row's contentView.
 */
package com.tordario.basic.widget.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicItemListBottomBinding

class ListBottomAdapter : BaseQuickAdapter<String, DataBindingHolder<BasicItemListBottomBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<BasicItemListBottomBinding>, position: Int, item: String?
    ) {
        // A null item skips binding, which leaves whatever text the holder already showed.
        item?.let {
            holder.binding.contentView.text = item
        }
    }

    /**
     * viewType is ignored here, because every row uses the same layout.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ) = DataBindingHolder<BasicItemListBottomBinding>(R.layout.basic_item_list_bottom, parent)
}
