/*
 * RecyclerView item decoration that stores a small and a large spacing, read from the 12dp and
 * 16dp dimensions at creation and adjustable through its accessors. getItemOffsets handles only a
 * ConcatAdapter, returning at once for any other adapter.
 */
package com.tordario.user.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

class UserSpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var spacingSmall = ResUtils.getDimensionPixelOffset(R.dimen.dp_12)
    private var spacingLarge = ResUtils.getDimensionPixelOffset(R.dimen.dp_16)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ConcatAdapter ?: return
        
        // Maps the global position to its wrapped adapter and local position.
        adapter.getWrappedAdapterAndPosition(position)
    }

    fun getSpacingLarge(): Int {
        return spacingLarge
    }

    fun getSpacingSmall(): Int {
        return spacingSmall
    }

    /**
     * Only stores the value. Nothing here asks the RecyclerView to recompute offsets.
     */
    fun setSpacingLarge(spacing: Int) {
        this.spacingLarge = spacing
    }

    fun setSpacingSmall(spacing: Int) {
        this.spacingSmall = spacing
    }
}
