package com.tordario.basic.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
        return R.layout.baisc_trailing_load_more
    }

    override fun onBindViewHolder(
        holder: TrailingLoadStateVH, loadState: LoadState
    ) {
        // Each branch sets all four views, because a recycled holder keeps whatever the previous
        // state left visible.
        when (loadState) {
            is LoadState.NotLoading -> {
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
                holder.loadCompleteView.visibility = View.GONE
                holder.loadingView.visibility = View.GONE
                holder.loadFailView.visibility = View.GONE
                holder.loadEndView.visibility = View.GONE
            }
        }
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

    class TrailingLoadStateVH(
        parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.baisc_trailing_load_more, parent, false)
    ) : RecyclerView.ViewHolder(view) {
        val loadCompleteView: View = itemView.findViewById<View>(R.id.load_more_load_complete_view)!!
        val loadingView: View = itemView.findViewById<View>(R.id.load_more_loading_view)!!
        val loadFailView: View = itemView.findViewById<View>(R.id.load_more_load_fail_view)!!
        val loadEndView: View = itemView.findViewById<View>(R.id.load_more_load_end_view)!!
    }
}
