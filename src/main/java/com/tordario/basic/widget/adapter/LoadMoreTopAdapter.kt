package com.tordario.basic.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter
import com.tordario.basic.R

/**
 * Header load-state adapter; each state shows at most one of the four views in the shared layout.
 */
open class LoadMoreTopAdapter : LeadingLoadStateAdapter<LoadMoreTopAdapter.LeadingLoadStateVH>() {
    /**
     * Every load state maps to this one layout, the same one the holder inflates.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return R.layout.baisc_leading_load_more
    }

    override fun onBindViewHolder(
        holder: LeadingLoadStateVH, loadState: LoadState
    ) {
        // Each branch sets all four views, because a recycled holder keeps whatever the previous
        // state left visible.
        when (loadState) {
            is LoadState.NotLoading -> {
                // When endOfPaginationReached is true only the end view shows; otherwise only the complete view
                // shows.
                if (loadState.endOfPaginationReached) {
                    holder.loadCompleteView.visibility = View.GONE
                    holder.loadingView.visibility = View.GONE
                    holder.loadFailView.visibility = View.GONE
                    holder.loadEndView.visibility = View.VISIBLE
                } else {
                    holder.loadCompleteView.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.GONE
                    holder.loadFailView.visibility = View.GONE
                    holder.loadEndView.visibility = View.GONE
                }
            }

            is LoadState.Loading -> {
                holder.loadCompleteView.visibility = View.GONE
                holder.loadingView.visibility = View.VISIBLE
                holder.loadFailView.visibility = View.GONE
                holder.loadEndView.visibility = View.GONE
            }

            is LoadState.Error -> {
                holder.loadCompleteView.visibility = View.GONE
                holder.loadingView.visibility = View.GONE
                holder.loadFailView.visibility = View.VISIBLE
                holder.loadEndView.visibility = View.GONE
            }

            is LoadState.None -> {
                // In this state all four views are hidden.
                holder.loadCompleteView.visibility = View.GONE
                holder.loadingView.visibility = View.GONE
                holder.loadFailView.visibility = View.GONE
                holder.loadEndView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, loadState: LoadState
    ): LeadingLoadStateVH {
        return LeadingLoadStateVH(parent)
    }

    class LeadingLoadStateVH(
        parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.baisc_leading_load_more, parent, false)
    ) : RecyclerView.ViewHolder(view) {
        val loadCompleteView: View = itemView.findViewById<View>(R.id.load_more_load_complete_view)!!
        val loadingView: View = itemView.findViewById<View>(R.id.load_more_loading_view)!!
        val loadFailView: View = itemView.findViewById<View>(R.id.load_more_load_fail_view)!!
        val loadEndView: View = itemView.findViewById<View>(R.id.load_more_load_end_view)!!
    }
}
