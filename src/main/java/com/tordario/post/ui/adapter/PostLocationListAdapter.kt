/*
 * Lists map points of interest and marks at most one row as selected. setSelectedPosition records
 * the row and rebinds the affected rows, and binding shows the check mark only on the row whose
 * position matches.
 */
package com.tordario.post.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.post.R
import com.tordario.post.databinding.PostLocationListItemBinding

class PostLocationListAdapter : BaseQuickAdapter<PoiInfo, DataBindingHolder<PostLocationListItemBinding>>() {

    /**
     * Adapter position of the checked row, or null when nothing is selected.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: DataBindingHolder<PostLocationListItemBinding>, position: Int, item: PoiInfo?) {
        item ?: return
        holder.binding.tvDrrName.text = item.name
        holder.binding.tvDistanceZone.text = "附近"
        holder.binding.chkState.setVisibleOrGone(selectedPosition == position)
        holder.binding.tvDistanceZone.text = item.area
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<PostLocationListItemBinding> {
        return DataBindingHolder(R.layout.post_location_list_item, parent)
    }

    /**
     * Both the new and the previous rows are notified, so moving from 1 to 3 rebinds rows 3 and 1;
     * passing null clears the selection and rebinds only the old row.
     */
    fun setSelectedPosition(position: Int?) {
        val previous = selectedPosition
        selectedPosition = position
        position?.let(::notifyItemChanged)
        previous?.let(::notifyItemChanged)
    }
}
