package com.tordario.basic.widget.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.tordario.basic.R

/**
 * The holder of a load-state row (header or footer): of its four views, each state shows at most
 * one.
 */
open class LoadStateVH(view: View) : RecyclerView.ViewHolder(view) {
    val loadCompleteView: View = itemView.findViewById<View>(R.id.load_more_load_complete_view)!!
    val loadingView: View = itemView.findViewById<View>(R.id.load_more_loading_view)!!
    val loadFailView: View = itemView.findViewById<View>(R.id.load_more_load_fail_view)!!
    val loadEndView: View = itemView.findViewById<View>(R.id.load_more_load_end_view)!!

    /**
     * Sets all four views, because a recycled holder keeps whatever the previous state left
     * visible: NotLoading shows the end view once the end is reached and the complete view before;
     * Loading the loading view, Error the fail view, None none.
     */
    fun show(loadState: LoadState) {
        val notLoading = loadState as? LoadState.NotLoading
        loadCompleteView.visibility = if (notLoading?.endOfPaginationReached == false) View.VISIBLE else View.GONE
        loadingView.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        loadFailView.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        loadEndView.visibility = if (notLoading?.endOfPaginationReached == true) View.VISIBLE else View.GONE
    }
}
