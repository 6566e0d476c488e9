/*
 * Supplies one header cell for a RecyclerView and sets its width on each bind to a quarter of the
 * layout manager's width, so the header keeps a fixed share of the row whatever the list's width.
 */
package com.tordario.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.tordario.user.R

class AlbumHeaderAdapter : BaseSingleItemAdapter<Any, AlbumHeaderAdapter.VH>() {
    override fun onBindViewHolder(holder: AlbumHeaderAdapter.VH, item: Any?) {
        val layoutManager = recyclerView.getLayoutManager()
        if (layoutManager != null)
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root).run {
                // The cast works only if cl_root is the item's root view, because only direct
                // RecyclerView children carry RecyclerView.LayoutParams.
                val params: RecyclerView.LayoutParams =
                    layoutParams as RecyclerView.LayoutParams
                // Example: a layout manager 1080 pixels wide gives a 270-pixel header. With no
                // layout manager yet, the width from the layout file is kept.
                params.width = layoutManager.getWidth() / 4
                layoutParams = params
            }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_item_album_header, parent, false)
        )
    }



    class VH(v: View) : RecyclerView.ViewHolder(v)
}
