/*
 * Footer row for paged lists. Every load state binds the same layout, and the holder's show call
 * switches which of its views is visible. Clicks are wired once, when the holder is made: the fail
 * view asks the base adapter to retry, and the complete view asks it to load the next page.
 */
package com.tordario.basic.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.R

/**
 * Footer load-more adapter; each state shows at most one of the four views, and a failed load
 * is retried by tapping the fail view.
 */
open class LoadMoreAdapter @JvmOverloads constructor(isLoadEndDisplay: Boolean = true) :
    TrailingLoadStateAdapter<LoadMoreAdapter.TrailingLoadStateVH>(isLoadEndDisplay) {

    override fun getStateViewType(loadState: LoadState): Int {
        // There is one view type for all states, so a holder made for one state is reused for the
        // next.
        return R.layout.baisc_trailing_load_more
    }

    override fun onBindViewHolder(
        holder: TrailingLoadStateVH, loadState: LoadState
    ) {
        holder.show(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, loadState: LoadState
    ): TrailingLoadStateVH {
        return TrailingLoadStateVH(parent).apply {
            loadFailView.setOnClickListener {
                invokeFailRetry()
            }
            loadCompleteView.setOnClickListener {
                invokeLoadMore()
            }
        }
    }

    /**
     * The layout is inflated against parent without attaching, since RecyclerView attaches the
     * item itself.
     */
    class TrailingLoadStateVH(
        parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.baisc_trailing_load_more, parent, false)
    ) : LoadStateVH(view)
}
