/*
 * An item decoration that, on every draw of the list, passes the first visible
 * MatchRankResultViewModel (or null) to onHeadChange so the caller can show a sticky header. The
 * adapter's items mix String rows, which act as group headers, with data rows. The helper methods
 * scan that list for header positions, matching names and whether a group's MatchResultResponse
 * rows are on screen, but onDrawOver itself only calls findFirstVisibleModel. The methods cast the
 * layout manager to LinearLayoutManager.
 */
package com.tordario.match.ui.adapter

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.match.bean.datamodel.MatchRankResultViewModel
import com.tordario.match.bean.response.MatchResultResponse

internal class StickyHeaderDecoration(
    private val recyclerView: RecyclerView,
    private val adapter: MatchResultListAdapter,
    val onHeadChange: (MatchRankResultViewModel?) -> Unit
) : RecyclerView.ItemDecoration() {
    /**
     * Returns null when the first visible row is a String header or any other non-model item. With
     * nothing visible, the position is -1 and getOrNull also returns null.
     */
    private fun findFirstVisibleModel(parent: RecyclerView): MatchRankResultViewModel? {
        val lm = parent.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first > last) return null
        return adapter.items.getOrNull(first) as? MatchRankResultViewModel
    }

    /**
     * Scans start..end inclusive for the first String header. The post-increment compares the old
     * index: for start 3 and end 5 with a String only at 5, it returns 5; with no String at all,
     * it returns -1 after checking 5.
     */
    private fun findHeaderInRange(start: Int, end: Int): Int {
        if (start > end) return -1
        var i = start
        while (adapter.items.getOrNull(i) !is String) {
            if (i++ == end) return -1
        }
        return i
    }

    /**
     * Returns the index of the first String item equal to currentName, or -1.
     */
    private fun findHeaderPosition(currentName: String): Int {
        adapter.items.forEachIndexed { i, item ->
            if (item is String && item == currentName) return i
        }
        return -1
    }

    /**
     * Works like findHeaderInRange with no upper bound: it scans from startPos to the adapter's
     * last item.
     */
    private fun findNextHeaderPosition(startPos: Int): Int {
        val count = adapter.itemCount
        var i = startPos
        while (i < count) {
            if (adapter.items[i] is String) return i
            i++
        }
        return -1
    }

    /**
     * Only finds views the layout manager currently holds. A zero-sized view is measured to the
     * parent's exact width with unlimited height and laid out at the origin so its size can be
     * read.
     */
    private fun findLaidOutView(parent: RecyclerView, pos: Int): View? {
        val lm = parent.layoutManager
        val view = lm?.findViewByPosition(pos)
        if (view != null) {
            // 若没有宽/高（实时布局中不可见），手动 measure+layout
            if (view.width <= 0 || view.height <= 0) {
                val wSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
                val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(wSpec, hSpec)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            return view
        }
        return null
    }

    /**
     * Returns true when no MatchResultResponse row whose projectName equals currentName is on
     * screen, including when the group has no rows.
     */
    private fun isGroupVisible(parent: RecyclerView, currentName: String): Boolean {
        val lm = parent.layoutManager as LinearLayoutManager
        val groupIdxs = adapter.items.withIndex()
            .filter { (_, item) -> (item as? MatchResultResponse)?.projectName == currentName }
        return groupIdxs.none { isPositionVisible(lm, it.index) }
    }

    /**
     * Top and bottom are shifted by the top padding; a row counts as visible if any part of it
     * lies between 0 and the list height.
     */
    private fun isPositionVisible(layoutManager: LinearLayoutManager, pos: Int): Boolean {
        val view = layoutManager.findViewByPosition(pos) ?: return false
        val top = view.top - recyclerView.paddingTop
        val bottom = view.bottom - recyclerView.paddingTop
        return bottom > 0 && top < recyclerView.height
    }

    /**
     * Runs on every redraw, so onHeadChange receives the value repeatedly, even when it has not
     * changed, and it must handle null.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val first = findFirstVisibleModel(parent)
        this.onHeadChange.invoke(first)
    }
}
