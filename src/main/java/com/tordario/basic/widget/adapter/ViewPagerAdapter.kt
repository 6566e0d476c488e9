/*
 * Serves a fragment list and optional titles to a state-saving pager that resumes only the current
 * page. setFragments replaces the list and notifies the pager, which then asks getItemPosition
 * whether each existing fragment keeps its page.
 */
package com.tordario.basic.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    list: MutableList<Fragment>?,
    titleList: MutableList<String>?,
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: MutableList<Fragment> = list ?: mutableListOf()

    private var titles: MutableList<String> = titleList ?: mutableListOf()

    fun setFragments(fragmentList: MutableList<Fragment>?) {
        if (fragmentList == null) {
            fragments.clear()
        } else {
            // Stores the given list by reference, so later changes to that list reach the adapter.
            fragments = fragmentList
        }
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]


    override fun getItemPosition(obj: Any): Int {

        // POSITION_NONE makes the pager destroy and rebuild that page after notifyDataSetChanged,
        // so fragments not added or no longer listed are replaced.
        return if ((obj as Fragment).isAdded && fragments.contains(obj)) {
            fragments.indexOf(obj)
        } else {
            POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A non-empty title list is indexed directly by page position; an empty one falls back to
        // the default title.
        return if (titles.size > 0) titles[position] else super.getPageTitle(position)
    }
}
