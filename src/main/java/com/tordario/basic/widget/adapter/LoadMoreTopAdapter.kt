/*
 * A leading load-state adapter that shows one layout above the list for every load state and
 * passes the current state to the holder's show method.
 */
package com.tordario.basic.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter
import com.tordario.basic.R

open class LoadMoreTopAdapter : LeadingLoadStateAdapter<LoadMoreTopAdapter.LeadingLoadStateVH>() {
    override fun getStateViewType(loadState: LoadState): Int {
        // Every state maps to the same view type, so a single holder is reused as the state
        // changes.
        return R.layout.baisc_leading_load_more
    }

    override fun onBindViewHolder(
        holder: LeadingLoadStateVH, loadState: LoadState
    ) {
        holder.show(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, loadState: LoadState
    ): LeadingLoadStateVH {
        return LeadingLoadStateVH(parent)
    }

    /**
     * By default the holder inflates its own view against parent without attaching it, and
     * RecyclerView attaches it later.
     */
    class LeadingLoadStateVH(
        parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.baisc_leading_load_more, parent, false)
    ) : LoadStateVH(view)
}
