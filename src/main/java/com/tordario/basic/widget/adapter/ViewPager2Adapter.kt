/*
 * Feeds ViewPager2 from a list of fragments and gives each page an id, taken either from
 * caller-supplied StablePagerPage entries or from the fragment's hashCode. Each constructor
 * records the starting ids in shownIds. updateFragments replaces the list, recomputes the ids and
 * diffs them against shownIds, so the pager only hears about inserted, removed or moved pages.
 * getItemId and containsItem follow the same id scheme, because FragmentStateAdapter relies on
 * both to decide which fragments still belong to a page.
 */
package com.tordario.basic.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter : FragmentStateAdapter {
    /**
     * When a list is passed in, this field holds the caller's list object itself, so later edits
     * by the caller change the pages directly.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * This is only non-null when the third constructor is used, and its size must match fragments.
     */
    private var stablePageIds: List<StablePagerPage>? = null

    /**
     * The page ids the pager was last told about. Callers may change the list they passed in
     * before calling updateFragments, so these are kept apart from it.
     */
    private var shownIds: List<Long>? = null

    constructor(activity: FragmentActivity, list: MutableList<Fragment>?): super(activity) {
        // A null list leaves the adapter with an empty set of pages.
        if (list == null) {
            fragments.clear()
        } else {
            this.fragments = list
        }
        shownIds = pageIds()
    }

    constructor(fragment: Fragment, list: MutableList<Fragment>?): super(fragment) {
        if (list == null) {
            fragments.clear()
        } else {
            this.fragments = list
        }
        shownIds = pageIds()
    }

    constructor(
        activity: FragmentActivity,
        list: MutableList<Fragment>?,
        stablePages: List<StablePagerPage>,
    ): super(activity) {
        fragments = if (list == null) mutableListOf() else list
        // toMutableList copies the pages, so changes to the caller's list do not reach the stored
        // ids.
        stablePageIds = stablePages.toMutableList()
        require(stablePageIds!!.size == fragments.size) {
            "Stable page IDs must match the fragment count"
        }
        // For example, ids 1, 2, 2 give a set of size 2 against 3 pages, so construction fails.
        require(stablePageIds!!.map { it.itemId }.toSet().size == stablePages.size) {
            "Stable page IDs must be unique"
        }
        shownIds = pageIds()
    }

    fun updateFragments(newFragments: MutableList<Fragment>?) {
        // Elvis binds tighter than ==, so a null list counts as 0 pages. With stable pages the ids
        // are never replaced, so new fragments take over the ids of the positions they land in.
        require(stablePageIds == null || stablePageIds!!.size == newFragments?.size ?: 0) {
            "Stable page IDs must match the fragment count"
        }
        val oldIds = shownIds ?: emptyList()
        if (newFragments == null) {
            fragments.clear()
        } else {
            fragments = newFragments
        }
        // Exact changes rather than notifyDataSetChanged: ViewPager2 1.0.0 rebinds pages still in
        // place after a whole-set change and fails ("Design assumption violated").
        val newIds = pageIds()
        shownIds = newIds
        // For example, in hashCode mode old ids [a, b] and new ids [b, c] are dispatched as a
        // removal of a and an insertion of c.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldIds.size
            override fun getNewListSize() = newIds.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldIds[oldPosition] == newIds[newPosition]
            // Contents always count as equal, so no change notifications are sent, only moves,
            // inserts and removals.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = true
        }).dispatchUpdatesTo(this)
    }

    /**
     * The ids come from getItemId for each current position, so they follow whichever id scheme is
     * active.
     */
    private fun pageIds(): List<Long> = (0 until itemCount).map { getItemId(it) }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    override fun getItemId(position: Int): Long {
        // The stable id comes first. Without one, an in-range position uses the fragment's
        // hashCode, and any other position falls back to the base id.
        return stablePageIds?.get(position)?.itemId ?: if (position < fragments.size) {
            fragments[position].hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // In stable mode only the listed ids count. Otherwise the adapter scans the fragments for
        // a matching hashCode.
        stablePageIds?.let { stablePages ->
            return stablePages.any { it.itemId == itemId }
        }
        return fragments.find { it.hashCode().toLong() == itemId } != null
    }
}
