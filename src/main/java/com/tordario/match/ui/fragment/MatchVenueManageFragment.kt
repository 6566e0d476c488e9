/*
 * Lets the user add and remove the venue sites of one sport in a three-column grid and submit the
 * result. A single list holds SiteInfoBean entries followed by the string "add" as a placeholder
 * tile. Tapping a site toasts its name, tapping the placeholder inserts a new site, and the delete
 * icon drops an entry. The confirm button sends the kept sites with the collected removed ids.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.tordario.basic.expand.setThrottledClick
import com.tordario.match.R
import com.tordario.match.bean.request.MatchVenueAdminRequest
import com.tordario.match.bean.response.MatchSiteResponse
import com.tordario.match.bean.response.SiteInfoBean
import com.tordario.match.databinding.MatchFragmentVenueManageBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.adapter.MatchVenueAdminAdapter
import com.tordario.match.ui.presenter.MatchVenueManagePresenter

class MatchVenueManageFragment :
    MFragment<MatchVenueManagePresenter, MatchFragmentVenueManageBinding>(),
    MatchVenueManagePresenter.View {
    companion object {
        private const val SPORT_ID_KEY = "sportId"
        fun newInstance(sportId: Long): MatchVenueManageFragment =
            MatchVenueManageFragment().apply {
                arguments = Bundle().apply {
                    putLong(SPORT_ID_KEY, sportId)
                }
            }
    }
    private var sportId : Long = 0
    /**
     * Typed Any because it mixes SiteInfoBean entries with the "add" string; it is passed to the
     * adapter, and each change below is followed by a notify call.
     */
    private var items = ArrayList<Any>()
    private val adapter = MatchVenueAdminAdapter(items)

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun getLayoutId(): Int = R.layout.match_fragment_venue_manage

    override fun initView() {
        super.initView()
        arguments?.apply {
            sportId = getLong(SPORT_ID_KEY)
        }
        binding?.apply {
            recyclerView.layoutManager = QuickGridLayoutManager(context, 3)
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
        }
        presenter.loadVenueList(sportId)
        adapter.setOnItemClickListener { _, _, position ->
            if (items[position] is SiteInfoBean) {
                val byAddress = items[position] as SiteInfoBean
                showToast(byAddress.siteName)
            } else {
                // The "add" placeholder stays last; new sites go right before it
                val check = items
                // With two sites plus the placeholder, size is 3 and lastIndex is 2, so the new
                // site lands at index 2, its name ends in 3, and the placeholder moves to index 3.
                val insertIndex = items.lastIndex
                val item = SiteInfoBean()
                item.siteName= "场地-${items.size}"
                check.add(insertIndex, item)
                adapter.notifyItemInserted(insertIndex)
            }
        }
        adapter.addOnItemChildClickListener(R.id.iv_delete_item) { _, _, position ->
            val byAddress = items[position] as? SiteInfoBean
            byAddress?.id?.let { removedIds.add(it) }
            items.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
        // Starts with only the placeholder until upData fills in the loaded sites.
        items.clear()
        items.add("add")
        adapter.notifyDataSetChanged()

        binding?.apply {
            confirmButton.setThrottledClick {
                // Rebuilt on each tap from the SiteInfoBean entries alone, so the placeholder
                // never reaches the request.
                sites.clear()
                for (item in items) {
                    if (item is SiteInfoBean) {
                        sites.add(item)
                    }
                }
                val matchVenueAdminRequest = MatchVenueAdminRequest()
                matchVenueAdminRequest.sportId = sportId
                matchVenueAdminRequest.sitesList = sites
                matchVenueAdminRequest.removeId = removedIds
                presenter.saveVenues(matchVenueAdminRequest)
            }
        }
    }

    var sites = ArrayList<SiteInfoBean>()
    var removedIds = ArrayList<Int>()
    override fun initData() {
    }

    override fun upDataTeamPlan(data: List<MatchSiteResponse>) {

    }

    override fun upData(data: List<SiteInfoBean>) {
        items.clear()
        items.addAll(data)
        // Re-appending the placeholder keeps it last, which the insert logic relies on.
        items.add("add")
        adapter.notifyDataSetChanged()
    }

}
