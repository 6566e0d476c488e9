/*
 * Shows a family's data screen with today's online and earning totals above a paged list filtered
 * by an optional numeric id and a start and end date. initView sets up the header offset, the
 * adapter with its trailing load-more footer, the two date pickers and the search button. It then
 * asks the presenter for today's data and the first page. Results come back through onTodayData
 * and onSearchData. pageIndex is state shared by all of these: a search resets it to 1, each
 * non-empty page advances it, and load-more or retry requests whatever page it holds.
 */
package com.tordario.message.ui.activity.family

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyDataItemResponse
import com.tordario.message.bean.response.FamilyDataTodayResponse
import com.tordario.message.databinding.MessageActivityFamilyDataBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.adapter.family.FamilyDataAdapter
import com.tordario.message.ui.presenter.family.FamilyDataPresenter
import com.tordario.user.export.ui.pop.ChooseDatePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.joda.time.DateTime
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Calendar

@Route(
    path = "/message/FamilyDataActivity",
    name = "家族数据"
)
class FamilyDataActivity : MActivity<FamilyDataPresenter, MessageActivityFamilyDataBinding>(),
    FamilyDataPresenter.View {

    /**
     * Stays null until initView builds it, so the safe calls in onSearchData leave the footer
     * untouched before then.
     */
    private var loadMoreModule: QuickAdapterHelper? = null
    var adapter = FamilyDataAdapter()
    /**
     * Both dates start as today and are sent as yyyy-MM-dd with every request; the pickers replace
     * them but do not start a search.
     */
    var startTime = DateTime.now()
    var endTime = DateTime.now()
    /**
     * The 1-based number of the next page to request.
     */
    var pageIndex = 1

    /**
     * Each total falls back to "0" when the response or its field is null.
     */
    override fun onSearchData(response: FamilyDataItemResponse?) {
        mBinding.totalAnchor.text =
            ResUtils.getString(
                R.string.message_title_family_total_online,
                response?.heapUserOnlineTotal?.toString() ?: "0"
            )
        mBinding.totalEarning.text =
            ResUtils.getString(
                R.string.message_title_family_total_earning,
                response?.heapMoneyEarnTotal ?: "0"
            )
        // Page 1 replaces the list and later pages append to it. For example, a search sets
        // pageIndex to 1 and the response replaces the list; a non-empty page moves pageIndex to
        // 2, so the next load-more response is added after the existing rows.
        if (pageIndex == 1) {
            adapter.submitList(response?.list)
        } else {
            adapter.addAll(response?.list?.toMutableList() ?: ArrayList())
        }
        // A page with fewer than 10 items means there is nothing more to load
        val size = response?.list?.size ?: 0
        // For example, a page of 7 items sets NotLoading(true) and the footer marks the end; a
        // page of exactly 10 sets NotLoading(false) and another load is allowed.
        if (size < 10) {
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(false)
        }
        // Checks everything the adapter holds after this update, so an empty later page does not
        // show the empty view over rows that are already loaded.
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        // An empty page leaves pageIndex unchanged, so the next request asks for the same index
        // again.
        if (response?.list?.isNotEmpty() == true) {
            pageIndex++
        }
    }

    /**
     * A null response leaves the zero placeholders written in initView.
     */
    override fun onTodayData(response: FamilyDataTodayResponse?) {
        response?.let {
            mBinding.todayOnline.text =
                ResUtils.getString(
                    R.string.message_title_family_data_today_online,
                    it.curOnlineTotal.toString()
                )
            mBinding.todayEarning.text =
                ResUtils.getString(
                    R.string.message_title_family_data_today_earning,
                    it.todayEarnTotal.toString()
                )
        }
    }

    override fun isSwipeBackEnabled() = false

    override fun getLayoutId(): Int {
        return R.layout.message_activity_family_data
    }

    /**
     * Light status bar icons over a transparent bar; the header margin in initView makes room for
     * the bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        // Adds the status bar height to the header's existing top margin and keeps the other three
        // margins. The cast requires the header to sit in a ConstraintLayout.
        mBinding.header.run {
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@FamilyDataActivity) + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0),
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
        // The helper wraps adapter together with the LoadMoreAdapter footer. The RecyclerView is
        // given the helper's adapter, not adapter itself, so the footer appears.
        loadMoreModule = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Sends the current id, dates and pageIndex again. pageIndex only changes in
                    // onSearchData and the search click, so a retry asks for the same page as the
                    // request before it.
                    override fun onFailRetry() {
                        // A blank id becomes null, which sends no id filter.
                        val id = mBinding.etId.text.trim().toString()
                        requirePresenter().searchData(
                            if (id.isEmpty()) null else id.toLong(),
                            pageIndex, startTime.toString("yyyy-MM-dd"),
                            endTime.toString("yyyy-MM-dd")
                        )
                    }

                    // Triggered by the footer; it requests page pageIndex with the filters
                    // currently on screen, which may differ from those of the last search.
                    override fun onLoad() {
                        val id = mBinding.etId.text.trim().toString()
                        requirePresenter().searchData(
                            if (id.isEmpty()) null else id.toLong(),
                            pageIndex, startTime.toString("yyyy-MM-dd"),
                            endTime.toString("yyyy-MM-dd")
                        )
                    }
                })
            })
            .build()

        mBinding.recyclerView.adapter = loadMoreModule?.adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Zero placeholders stay until the presenter answers.
        mBinding.todayOnline.text =
            ResUtils.getString(R.string.message_title_family_data_today_online, 0)
        mBinding.todayEarning.text =
            ResUtils.getString(R.string.message_title_family_data_today_earning, 0)
        // Each date is shown in two parts: the year, and the month and day.
        mBinding.yearStart.text = startTime.toString("yyyy")
        mBinding.yearEnd.text = endTime.toString("yyyy")
        mBinding.dayStart.text = startTime.toString("MM月dd日")
        mBinding.dayEnd.text = endTime.toString("MM月dd日")
        mBinding.totalAnchor.text =
            ResUtils.getString(R.string.message_title_family_total_online, 0)
        mBinding.totalEarning.text =
            ResUtils.getString(R.string.message_title_family_total_earning, 0)

        mBinding.viewClickStart.setThrottledClick {
            val pop = ChooseDatePop(this)
            // Calendar months are zero-based: range from last month to this month
            val instance1 = Calendar.getInstance()
            // For example, on 15 March monthOfYear is 3, so the start becomes Calendar month 1
            // (February 15) and the end becomes month 2 (March 15).
            instance1.set(DateTime.now().year, DateTime.now().monthOfYear - 1 - 1, DateTime.now().dayOfMonth)
            val instance2 = Calendar.getInstance()
            instance2.set(DateTime.now().year, DateTime.now().monthOfYear - 1, DateTime.now().dayOfMonth)
            pop.setDateRange(
                instance1,
                instance2
            )
            pop.popListener = object : ChooseDatePop.OnPopListener {
                override fun onConfirm(date: String) {
                    // An empty result keeps the old start date. The text is parsed by DateTime and
                    // only updates the labels and startTime; no request is sent until the search
                    // button is tapped.
                    if (date.isEmpty()) return
                    mBinding.yearStart.text = DateTime(date).toString("yyyy")
                    mBinding.dayStart.text = DateTime(date).toString("MM月dd日")
                    startTime = DateTime(date)
                }
            }
            // The title is set in beforeShow, just before the popup is displayed.
            XPopup.Builder(this)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        pop.setTitle(
                            ResUtils.getString(
                                com.tordario.message.R.string.message_export_title_choose_date
                            )
                        )
                    }
                })
                .asCustom(pop).show()
        }

        // Same as the start picker, with the same one-month range, but it writes yearEnd, dayEnd
        // and endTime.
        mBinding.viewClickEnd.setThrottledClick {
            val pop = ChooseDatePop(this)
            val instance3 = Calendar.getInstance()
            instance3.set(DateTime.now().year, DateTime.now().monthOfYear - 1 - 1, DateTime.now().dayOfMonth)
            val instance4 = Calendar.getInstance()
            instance4.set(DateTime.now().year, DateTime.now().monthOfYear - 1, DateTime.now().dayOfMonth)
            pop.setDateRange(
                instance3,
                instance4
            )
            pop.popListener = object : ChooseDatePop.OnPopListener {
                override fun onConfirm(date: String) {
                    if (date.isEmpty()) return
                    mBinding.yearEnd.text = DateTime(date).toString("yyyy")
                    mBinding.dayEnd.text = DateTime(date).toString("MM月dd日")
                    endTime = DateTime(date)
                }
            }
            XPopup.Builder(this)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        pop.setTitle(
                            ResUtils.getString(
                                com.tordario.message.R.string.message_export_title_choose_date
                            )
                        )
                    }
                })
                .asCustom(pop).show()
        }

        // Resetting to page 1 makes onSearchData replace the list instead of appending to it.
        mBinding.ivSearch.setThrottledClick {
            val id = mBinding.etId.text.trim().toString()
            pageIndex = 1
            requirePresenter().searchData(
                if (id.isEmpty()) null else id.toLong(),
                pageIndex, startTime.toString("yyyy-MM-dd"),
                endTime.toString("yyyy-MM-dd")
            )
        }
        // The first load fetches today's totals and page 1 for the default range of today to
        // today, with no id filter.
        requirePresenter().loadTodayData()
        requirePresenter().searchData(null, pageIndex, startTime.toString("yyyy-MM-dd"),
            endTime.toString("yyyy-MM-dd"))
    }

    /**
     * Left empty; all setup and the first requests happen in initView.
     */
    override fun initData() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object Navigator {

        fun navigate(context: Context?) {
            ARouter.getInstance()
                .build("/message/FamilyDataActivity")
                .navigation(context)
        }
    }
}
