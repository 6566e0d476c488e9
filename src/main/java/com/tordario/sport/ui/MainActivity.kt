/*
 * Runs the app's main screen: a bottom tab bar of match, an optional live tab and "mine", each
 * hosting a fragment in a ViewPager2. initData builds the shared tabs list, and both the indicator
 * adapter and the pager adapter read their tabs from it. It then starts observing
 * ServerTimeManager.syncStateLiveData, and from then on updateTabs removes or restores the live
 * tab and keeps the selected fragment. The presenter reports back through the View callbacks,
 * which cover loading, start data, logout and the teenager popup. The activity also handles
 * double-press-to-exit, and a relaunch when backSwitch gets an event whose diffTime is large.
 */
package com.tordario.sport.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.app.databinding.AppActivityMainBinding
import com.tordario.app.databinding.AppTabBottomLayoutBinding
import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.event.FrontBackSwitchEvent
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setSingleAndDoubleClick
import com.tordario.basic.listener.component.FragmentController
import com.tordario.basic.listener.component.MineActionHost
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.component.match.IMatchService
import com.tordario.basic.serviceloader.component.post.IPostService
import com.tordario.basic.serviceloader.component.user.IUserService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.app.R
import com.tordario.sport.bean.response.AppStartResponse
import com.tordario.sport.inject.ActivityComponent
import com.tordario.sport.inject.MActivity
import com.tordario.sport.ui.pop.BannerPop
import com.tordario.sport.ui.pop.TeenagerModePop
import com.tordario.sport.ui.prestener.MainPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import tab.TabItem

@Route(path = "/app/mainActivity", name = "主页")
class MainActivity : MActivity<MainPresenter, AppActivityMainBinding>(), MainPresenter.View,
    MineActionHost {

    companion object {
        const val LIVE_TAG = "live"
        /**
         * The callback runs only from onArrival, so a route that is lost or interrupted never
         * calls it.
         */
        fun navigate(context: Context?, callback: (Postcard?) -> Unit) {
            ARouter.getInstance().build("/app/mainActivity")
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        callback(postcard)
                    }
                })
        }
    }

    /**
     * Set by the injector from the "data" extra. It is also restored in onCreate, replaced in
     * onNewIntent and saved in onSaveInstanceState.
     */
    @Autowired
    @JvmField
    var data: String = ""
    private var pagerAdapter: ViewPager2Adapter? = null
    /**
     * Built once in initData and kept even while it is out of tabs, so updateTabs can add back the
     * same instance.
     */
    private var liveTab: TabItem? = null
    /**
     * The time of the last back press that showed the exit toast; 0 means no press yet.
     */
    private var lastBackPressTime = 0L
    private var loadingDialog: QMUITipDialog? = null
    private var confirmPop: ConfirmPop? = null
    /**
     * Positions in this list are the indicator and pager positions. Any change must be followed by
     * notifyDataSetChanged and updateFragments, as updateTabs does.
     */
    private var tabs = mutableListOf<TabItem>()

    private fun restartApp(){
        AppUtils.relaunchApp(true)
    }

    /**
     * An index out of range gives a null tab and is allowed. Only the "mine" tab is blocked while
     * logged out, and then the main route is opened instead.
     */
    private fun isTabAccessible(index: Int): Boolean {
        val tab = tabs.getOrNull(index)
        if (tab?.key == "mine" && !UserManager.isLoggedIn()) {
            AppRouter.openMain(this)
            return false
        }
        return true
    }

    private fun initIndicator() {
        val magicIndicator = mBinding.bottomIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads tabs on every call, so removing or restoring the live tab shows after
            // notifyDataSetChanged.
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val bind = AppTabBottomLayoutBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                commonPagerTitleView.setContentView(bind.root)
                bind.tvTab.text = ResUtils.getString(tabs[index].titleRes)
                bind.lvBottom.setBackgroundResource(tabs[index].iconRes)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onDeselected(i: Int, i1: Int) {
                            bind.tabContent.isSelected = false
                            bind.tvTab.isChecked = false
                            bind.lvBottom.isChecked = false
                        }

                        override fun onEnter(i: Int, i1: Int, v: Float, b: Boolean) {
                        }

                        override fun onLeave(i: Int, i1: Int, v: Float, b: Boolean) {
                        }

                        override fun onSelected(i: Int, i1: Int) {
                            bind.tabContent.isSelected = true
                            bind.tvTab.isChecked = true
                            bind.lvBottom.isChecked = true
                        }
                    }
                // A single tap switches pages with no animation. A double tap does not change the
                // page; it only refreshes that tab's fragment if the fragment is a
                // FragmentController.
                commonPagerTitleView.setSingleAndDoubleClick(
                    onListener = {
                        if (isTabAccessible(index)) {
                            mBinding.viewPager.setCurrentItem(index, false)
                        }
                    },
                    doubleListener = {
                        if (isTabAccessible(index)) {
                            val itemFragment = tabs[index].fragment
                            if (itemFragment is FragmentController) {
                                itemFragment.refreshData()
                            }
                        }
                    }
                )
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // With no indicator, selection shows only through the checked and selected states
                // set in the listener above.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        magicIndicator.bindViewPager2(mBinding.viewPager)
    }

    private fun observeLoginState() {
        // The LiveData observer gets the current value once this activity is active, so updateTabs
        // also runs for a sync state that is already set.
        presenter.initApp()
        ServerTimeManager.syncStateLiveData.observe(
            this
        ) { updateTabs(it) }
    }

    //根据状态移除或恢复直播标签
    private fun updateTabs(status: Boolean) {
        // Saved before the list changes, so the selection follows the same fragment rather than
        // the same position.
        val currentFragment = tabs.getOrNull(mBinding.viewPager.currentItem)?.fragment
        if (status) {
            liveTab?.let { tabs.remove(it) }
        } else {
            if (!tabs.contains(liveTab)) {
                // Inserts before the last tab ("mine"). For example, [match, mine] has size 2, so
                // the index is 1 and the result is [match, live, mine]. coerceAtLeast keeps an
                // empty list at index 0.
                val insertIndex = (tabs.size - 1).coerceAtLeast(0)
                tabs.add(insertIndex, liveTab!!)
            }
        }
        mBinding.bottomIndicator.navigator.notifyDataSetChanged()
        pagerAdapter?.updateFragments(tabs.map { it.fragment }.toMutableList())
        val index = tabs.indexOfFirst { it.fragment === currentFragment }
        // If the shown fragment was the live tab that was just removed, indexOfFirst gives -1, so
        // the pager falls back to page 0.
        mBinding.viewPager.setCurrentItem(if (index < 0) 0 else index, false)
        mBinding.bottomIndicator.onPageSelected(mBinding.viewPager.currentItem)
    }

    @Subscribe
    fun backSwitch(event: FrontBackSwitchEvent) {
        if (event.diffTime> 3600000) {
            // Waits 200 ms before restartApp relaunches the app.
            window.decorView.postDelayed({
               restartApp()
            }, 200L)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color).init()
    }

    /**
     * Closes any open logout dialog, logs out without the flag, and returns both the pager and the
     * indicator to the first tab.
     */
    override fun logoutSuccess() {
        confirmPop?.dismiss()
        confirmPop = null
        SportApplication.instance.logout(false)

        mBinding.viewPager.setCurrentItem(0, false)
        mBinding.bottomIndicator.onPageSelected(0)
    }

    override fun isBackPressEnabled(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A first press, or one more than 2000 ms after the recorded one, only shows the toast.
        // For example, a press at 10000 shows the toast and one at 11500 (a gap of 1500) exits the
        // process.
        return if (currentTime - lastBackPressTime > 2000) {
            showToast(ResUtils.getString(R.string.app_click_more_exit))
            lastBackPressTime = currentTime
            false
        } else {
            SportApplication.instance.exitProcess()
            true
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun injectActivityComponent(builder: ActivityComponent) {
        builder.inject(this)
    }

    override fun isImmersionEnabled() = false

    override fun getLayoutId(): Int = R.layout.app_activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so a saved value replaces what the intent supplied. A missing
        // key gives "".
        savedInstanceState?.let {
            data = it.getString("data", "") ?: ""
        }
    }

    override fun onDestroy() {
        confirmPop?.dismiss()
        confirmPop = null
        super.onDestroy()
    }

    override fun onLoading(show: Boolean) {
        if (show) {
            // Created on first use and reused afterwards; hiding it dismisses the dialog without
            // dropping it.
            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this, "",  QMUITipDialog.Builder.ICON_TYPE_LOADING)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent with no "data" extra clears the field to "".
        data = intent?.getStringExtra("data") ?: ""
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("data", data)
    }

    override fun onStartData(data: AppStartResponse) {
        ServerTimeManager.serverTimeLiveData.postValue(data.liveUnreadTotal)
        // The banner is built only for a non-null, non-empty coverUrl. Its ad info is bound in
        // beforeShow, just before it is displayed.
        data.adInfo?.coverUrl?.let {
            if (it.isNotEmpty()) {
                val pop=BannerPop(this)
                XPopup.Builder(this)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            pop.setData(data.adInfo)
                        }
                    })
                    .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                    .asCustom(pop)
                    .show()
            }
        }
    }

    override fun onTabSelect(key: String?) {
        // Tab keys are "", LIVE_TAG and "mine", so a null or unknown key selects nothing. Unlike
        // tap switching, this call uses the pager's default smooth scroll.
        tabs.onEachIndexed { index, item ->
            if (item.key == key) {
                mBinding.viewPager.setCurrentItem(if (item.key == "mine" && !UserManager.isLoggedIn()) 0 else index)
            }
        }
    }

    override fun onUnreadChange(num: String) {
    }

    override fun requestLogout() {
        // Dismisses any earlier dialog so that repeated requests do not stack popups.
        confirmPop?.dismiss()
        val title = ResUtils.getString(R.string.app_confirm_logout)
        confirmPop = ConfirmPop(this, content = title) {
            it.dismiss()
            // The presenter reports success through logoutSuccess, which clears confirmPop.
            presenter.logout()
        }
        XPopup.Builder(this)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .asCustom(confirmPop)
            .show()
    }

    //展示弹窗
    override fun showTeenagerPop() {
        // Skips showing a popup on an activity that is finishing or destroyed.
        if (isFinishing||isDestroyed) return
        XPopup.Builder(this)
            .isViewMode(true)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .asCustom(
                TeenagerModePop(this)
            )
            .show()
    }

    override fun initData() {
        // liveTab must exist before tabs is filled and before observeLoginState, because
        // updateTabs dereferences it with !!. Each load()!! throws if that service is not found.
        liveTab= TabItem(
            com.tordario.resources.R.string.basic_ground,
            R.drawable.app_ic_nav_ground,
            LIVE_TAG,
            IPostService.load()!!.getPostMainFragment()
        )
        val postFragment = TabItem(
            com.tordario.resources.R.string.basic_match, R.drawable.app_ic_nav_match, "",
            IMatchService.load()!!.getMatchMainFragment()
        )
        tabs.add(postFragment)
        // The live tab is added unless the sync state is exactly true, so a null value also adds
        // it.
        if (ServerTimeManager.syncStateLiveData.value!=true){
            tabs.add(liveTab!!)
        }
        tabs.add(
            TabItem(
                com.tordario.resources.R.string.basic_mine, R.drawable.app_ic_nav_mine, "mine",
                IUserService.load()!!.getMineFragment()
            )
        )
        initIndicator()
        // Swiping is disabled, so pages change only through tab taps or code.
        mBinding.viewPager.isUserInputEnabled = false
        val fragments = tabs.map {
            it.fragment
        }.toMutableList()
        pagerAdapter = ViewPager2Adapter(this, fragments)
        mBinding.viewPager.adapter = pagerAdapter
        // Called after pagerAdapter is set, because updateTabs pushes fragments through it.
        observeLoginState()
        // Picks the starting tab from timeDisplay as a tab key, then syncs the indicator with the
        // resulting page.
        onTabSelect(ServerTimeManager.timeDisplay)
        mBinding.bottomIndicator.onPageSelected(mBinding.viewPager.currentItem)
    }
}
