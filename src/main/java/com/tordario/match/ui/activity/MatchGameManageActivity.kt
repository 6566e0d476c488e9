/*
 * Hosts a three-tab management screen for one sport event: tab 0 shows a judge fragment or an
 * empty placeholder, and tabs 1 and 2 show MatchGameEditFragment built with false and true. The
 * tab strip drives a ViewPager2 whose swiping is turned off. currentTab is the one index shared by
 * the pager, the tab highlights, the help texts and the per-tab help visibility. Switching tabs
 * and leaving the screen are both gated by the edit fragments' isReadOnly and isDirty answers and
 * by the capabilities extra passed to launch. currentTab is restored before super.onCreate and may
 * be moved to tab 1 in initData.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.mvp.ContractPresenter
import com.blankj.utilcode.util.KeyboardUtils
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.StablePagerPage
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.match.R
import com.tordario.match.databinding.MatchActivityGameManageBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.RolePermissions
import com.tordario.match.ui.fragment.MatchCompileJudgeFragment
import com.tordario.match.ui.fragment.MatchGameEditFragment
import kotlin.jvm.JvmField

@Route(path = "/match/MatchGameManageActivity", name = "赛事管理")
class MatchGameManageActivity :
    MActivity<ContractPresenter, MatchActivityGameManageBinding>() {

    companion object {
        private const val KEY_CAPABILITIES = "capabilities"
        private const val KEY_SELECTED_TAB = "selectedManageTab"
        private const val TAB_ANIM_DURATION = 180L

        /**
         * A null sportName is sent as an empty string, so setHeaderTitle falls back to the string
         * resource; null capabilities become an empty list.
         */
        fun launch(context: Context?, sportId: Long, sportName: String?, capabilities: List<String>?) {
            ARouter.getInstance()
                .build("/match/MatchGameManageActivity")
                .withLong("sportId", sportId)
                .withString("sportName", sportName ?: "")
                .withStringArrayList(KEY_CAPABILITIES, ArrayList(capabilities ?: emptyList()))
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    @Autowired
    @JvmField
    var sportId: Long = 0

    @Autowired
    @JvmField
    var sportName: String? = null

    /**
     * These three lists are indexed by tab position and must stay in the same order as the pages
     * built in initData.
     */
    private val tabTitles = listOf("裁判管理", "赛事信息", "项目信息")

    private val tabDescriptions = listOf(
        "添加裁判时，需要填写对方手机号。\n主裁判和普通裁判可按权限判罚比赛。\nApp 不提供赛程编排。",
        "修改赛事名称、图标、联系方式、地点和时间。",
        "逐项修改名称、年龄、队伍上限和男女主力人数。"
    )

    /**
     * A null entry hides the warning view for that tab; tab 0 has none.
     */
    private val tabWarnings = listOf<String?>(
        null,
        "仅创建者可编辑，报名开始后或已有报名时锁定。",
        "不支持增删项目或修改费用；锁定原因以服务端为准。"
    )

    /**
     * One flag per tab, all starting true, so each tab shows its help panel until the user
     * collapses it there.
     */
    private val helpPanelVisible = BooleanArray(3) { true }
    private var currentTab = 0
    /**
     * Set while the listener reselects the previous tab, so the nested onTabSelected call returns
     * at once instead of recursing.
     */
    private var suppressTabChange = false
    /**
     * Kept so repeated back presses reuse one showing dialog instead of stacking new ones.
     */
    private var exitDialog: AlertDialog? = null

    /**
     * Reads the extra on every call; a missing list is treated as empty before being passed to
     * hasScoreCapability.
     */
    private fun checkCapabilities(): Boolean {
        val capabilities = intent.getStringArrayListExtra(KEY_CAPABILITIES)
        return RolePermissions.hasScoreCapability(capabilities ?: emptyList())
    }

    private fun collectEditFragments(): List<MatchGameEditFragment> =
        supportFragmentManager.fragments.filterIsInstance<MatchGameEditFragment>()

    fun setHeaderTitle(name: String) {
        mBinding.header.setTitle(name.ifBlank { ResUtils.getString(R.string.match_admin_heard) })
    }

    /**
     * All tabs are disabled while any edit fragment reports isReadOnly. Tab 0 stays disabled and
     * dimmed whenever checkCapabilities fails. Example: with no capability and nothing read-only,
     * tab 0 is disabled at alpha 0.45 and tabs 1 and 2 are enabled at 1. When a fragment is
     * read-only, every tab is disabled, but the alpha of tabs 1 and 2 stays 1.
     */
    fun updateTabEnabledState() {
        val editableFragments = collectEditFragments()
        val tabEnabled = editableFragments.all { !it.isReadOnly() }
        // The TabLayout's first child holds the tab views; if it is not a ViewGroup, nothing is
        // changed.
        val tabView = mBinding.tabs.getChildAt(0) as? ViewGroup ?: return
        for (tabIndex in 0 until tabView.childCount) {
            val tab = tabView.getChildAt(tabIndex)
            tab.isEnabled = tabEnabled && (tabIndex != 0 || checkCapabilities())
            tab.alpha = if (tabIndex == 0 && !checkCapabilities()) 0.45f else 1f
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    /**
     * Checks run in a fixed order: a read-only fragment blocks leaving and shows a toast; no dirty
     * fragment lets the caller finish; otherwise a confirmation dialog decides.
     */
    override fun isBackPressEnabled(): Boolean {
        if (collectEditFragments().any { it.isReadOnly() }) {
            showToast("正在保存或上传，请稍候")
            return false
        }
        if (collectEditFragments().none { it.isDirty() }) return true
        if (exitDialog?.isShowing != true) {
            exitDialog = AlertDialog.Builder(this)
                .setTitle("放弃未保存的修改？")
                .setMessage("切换标签会保留修改，退出赛事管理会丢失尚未保存的内容。")
                .setNegativeButton("继续编辑", null)
                .setPositiveButton("放弃并返回") { _, _ -> finish() }
                .show()
        }
        // False even when the dialog is shown, because only its positive button calls finish.
        return false
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // A missing key gives 0. The value is clamped to the tab range, so a saved 5 becomes 2.
        currentTab = (savedInstanceState?.getInt(KEY_SELECTED_TAB) ?: 0).coerceIn(0, 2)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        outState.putInt(KEY_SELECTED_TAB, currentTab)
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int = R.layout.match_activity_game_manage

    override fun initData() {
        // Push the header below the status bar while keeping its other margins
        (mBinding.header.layoutParams as ConstraintLayout.LayoutParams).apply {
            val left = (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val top = ImmersionBar.getStatusBarHeight(this@MatchGameManageActivity) +
                ((mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            setMargins(left, top, (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }
        setHeaderTitle(sportName ?: "")
        mBinding.header.mBinding.tvTitle.apply {
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
        }
        // The header's back button goes through the same dirty and read-only gate as the system
        // back press.
        mBinding.header.setBackListener {
            if (isBackPressEnabled()) finish()
        }

        val capabilities = intent.getStringArrayListExtra(KEY_CAPABILITIES) ?: emptyList()
        // Without the capability the screen cannot open on the judge tab, so it starts on tab 1.
        if (!checkCapabilities() && currentTab == 0) currentTab = 1
        // Pages get ids 0, 1 and 2. Each page receives findFragmentByTag along with a factory
        // lambda that picks its fragment by index.
        val pages = (0L..2L).map { StablePagerPage(it) }
        val fragments = pages.mapIndexed { index, page ->
            page.resolveOrCreateFragment(supportFragmentManager::findFragmentByTag) {
                when (index) {
                    1 -> MatchGameEditFragment.create(sportId, false)
                    2 -> MatchGameEditFragment.create(sportId, true)
                    else -> if (RolePermissions.hasScoreCapability(capabilities)) {
                        MatchCompileJudgeFragment.newInstance(sportId, capabilities)
                    } else {
                        // A plain Fragment keeps the page count at three, so tab indices still
                        // match pager positions.
                        androidx.fragment.app.Fragment()
                    }
                }
            }
        }.toMutableList()

        mBinding.viewPager.apply {
            // Swiping is off, so only the tab listener can change pages, and its read-only and
            // permission checks cannot be bypassed.
            isUserInputEnabled = false
            // With three pages, a limit of 2 keeps every page within reach of the current one, so
            // both edit fragments can stay in supportFragmentManager for collectEditFragments.
            offscreenPageLimit = 2
            adapter = ViewPager2Adapter(this@MatchGameManageActivity, fragments, pages)
            setCurrentItem(currentTab, false)
        }
        setupHelpButtons()
        setupTabs()
        updateTabEnabledState()
    }

    private fun setupHelpButtons() {
        mBinding.header.mBinding.ivMore.apply {
            setImageResource(android.R.drawable.ic_menu_help)
            contentDescription = getString(R.string.match_manage_help_open)
            setOnClickListener { toggleHelpPanel(true) }
        }
        mBinding.helpCollapse.setOnClickListener { toggleHelpPanel(false) }
        updateHelpPanel(animate = false)
    }

    private fun setupTabs() {
        tabTitles.forEach { title ->
            val tab = mBinding.tabs.newTab()
            val customView = LayoutInflater.from(this)
                .inflate(R.layout.match_item_game_manage_tab, mBinding.tabs, false)
            customView.findViewById<TextView>(R.id.match_tv_manage_tab)!!.text = title
            tab.customView = customView
            mBinding.tabs.addTab(tab, false)
        }
        // This selection happens before the listener is attached, so it does not run the gating
        // logic or move the pager a second time.
        mBinding.tabs.getTabAt(currentTab)?.select()
        updateTabHighlights()
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (suppressTabChange) return
                // Stay on the current tab while saving, or when the judge tab is not permitted
                if (collectEditFragments().any { it.isReadOnly() } || (tab.position == 0 && !checkCapabilities())) {
                    suppressTabChange = true
                    mBinding.tabs.getTabAt(currentTab)?.select()
                    suppressTabChange = false
                    updateTabHighlights()
                    return
                }
                // The keyboard is hidden and focus cleared before the page switch, so no field on
                // the old page keeps input.
                KeyboardUtils.hideSoftInput(this@MatchGameManageActivity)
                currentFocus?.clearFocus()
                currentTab = tab.position
                mBinding.viewPager.setCurrentItem(currentTab, false)
                updateTabHighlights()
                // Help content follows the new tab without animation, using that tab's own
                // visibility flag.
                updateHelpPanel(animate = false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun updateTabHighlights() {
        for (index in 0 until mBinding.tabs.tabCount) {
            val tab = mBinding.tabs.getTabAt(index) ?: continue
            val customView = tab.customView ?: continue
            customView.findViewById<TextView>(R.id.match_tv_manage_tab)?.apply {
                // The highlight comes from currentTab rather than the TabLayout's selection, so a
                // blocked switch still shows the tab that is really active.
                isSelected = index == currentTab
                setTypeface(null, if (isSelected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            }
        }
    }

    private fun toggleHelpPanel(visible: Boolean) {
        // Nothing changes if the flag already matches, so the transition runs only on a real
        // change.
        if (helpPanelVisible[currentTab] == visible) return
        helpPanelVisible[currentTab] = visible
        updateHelpPanel(animate = true)
    }

    private fun updateHelpPanel(animate: Boolean) {
        // Tab 0 uses its own help title; the other tabs reuse their tab titles.
        mBinding.helpTitle.text = if (currentTab == 0) "编辑裁判" else tabTitles[currentTab]
        mBinding.helpContent.text = tabDescriptions[currentTab]
        mBinding.manageHelpWarning.text = tabWarnings[currentTab]
        mBinding.manageHelpWarning.isVisible = tabWarnings[currentTab] != null
        if (animate) {
            // Starting the delayed transition before changing visibility makes the panel's show or
            // hide animate over 180 ms.
            TransitionManager.beginDelayedTransition(mBinding.root as ViewGroup, AutoTransition().apply {
                duration = TAB_ANIM_DURATION
                interpolator = AccelerateDecelerateInterpolator()
            })
        }
        mBinding.manageHelpPanel.isVisible = helpPanelVisible[currentTab]
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        // Lookups hit the cache first and store only non-null results, so an id that was not found
        // is looked up again on the next call; clearViewCache empties the map.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
