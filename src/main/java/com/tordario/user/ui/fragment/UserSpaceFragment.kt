/*
 * Shows one user's profile space: a header with avatar, counts and gender badge, a follow button,
 * a more menu and a two-page pager holding album and posts. The factory methods put the user id,
 * the title-bar flag and the starting tab into arguments, and initData reads them before it builds
 * the tabs, click handlers and button visibility. The presenter reloads zone data on every resume
 * and on each RefreshUserEvent, then calls back through the View methods. onZoneDataResult fills
 * the header and passes subscriptionType to setSubscriptionType, which redraws the follow button
 * and also stores the value that the follow and more-menu clicks read.
 */
package com.tordario.user.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.tordario.basic.bean.event.FavorChangeEvent
import com.tordario.basic.databinding.BasicWidgetRectIndicatorTitleBinding
import com.tordario.basic.expand.getNickName
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.component.post.IPostService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPagerAdapter
import com.tordario.componentmessage_export.ui.pop.ChatMorePop
import com.tordario.user.R
import com.tordario.user.bean.event.RefreshUserEvent
import com.tordario.user.bean.response.ZoneResponse
import com.tordario.user.databinding.UserFragmentSpaceBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.presenter.UserSpacePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * The injected presenter runs loading and the follow, black-list and report actions, and this
 * class renders its results through the View callbacks.
 */
class UserSpaceFragment : MFragment<UserSpacePresenter, UserFragmentSpaceBinding>(),
    UserSpacePresenter.View {

    /**
     * Stays 0 when no argument is given, and is compared with UserManager.uid to choose own-space
     * mode.
     */
    private var userId: Long = 0
    /**
     * Only matters on the user's own space, where the title bar is shown just when this is true.
     */
    private var hasActivity: Boolean = false
    /**
     * Starting page index, capped at the last page in setupTabs, so 5 with two pages opens page 1.
     */
    private var selectedTab: Int = 0

    // 关注状态
    private var subscriptionType: String? = null

    /**
     * Created on the first more click and reused after that, and dismissed after a report or a
     * subscription change.
     */
    var morePop: ChatMorePop? = null

    /**
     * Holds titles in page order, album first and posts second, matching the fragments list index
     * by index.
     */
    val titles = ArrayList<String>()
    val fragments = mutableListOf<androidx.fragment.app.Fragment>()

    /**
     * Called by the presenter after a report, and closes the more menu before showing the
     * confirmation toast.
     */
    override fun onReportResult() {
        morePop?.dismiss()
        showToast(ResUtils.getString(com.tordario.message.export.R.string.message_export_chat_report_ok))
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.user_fragment_space

    override fun initData() {
        // Missing arguments fall back to 0, false and 0.
        userId = arguments?.getLong(ARG_UID) ?: 0
        hasActivity = arguments?.getBoolean(ARG_HAS_ACTIVITY) ?: false
        selectedTab = arguments?.getInt(ARG_SELECTED_TAB) ?: 0
        // Must run after userId is read, because both page fragments are built with that id.
        setupTabs()
        bindClickListeners()
        updateActionVisibility()
    }

    override fun lazyLoad() {
    }

    /**
     * Registers on EventBus, so onEvent receives RefreshUserEvent.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        // 关注按钮
        binding?.llFollow?.setThrottledClick { // 未登录提示
            // When logged out, runIfLoggedIn opens login and the click ends here, so neither the
            // follow nor the unfollow request is sent.
            if (!AppRouter.runIfLoggedIn(context) {}) return@setThrottledClick
            // Only the exact string "Favor" counts as followed, so null or any other value sends
            // addFavor.
            if (subscriptionType == "Favor") {
                // 已关注，取消关注
                presenter.cancelFavor(userId)
            } else {
                // 添加关注
                presenter.addFavor(userId)
            }
        }

        // 更多按钮
        binding?.ivMore?.setThrottledClick { // 未登录提示
            if (!AppRouter.runIfLoggedIn(context) {}) return@setThrottledClick
            // The select listener is attached once, when the popup is first built, and it reads
            // userId each time it runs.
            if (morePop == null) {
                morePop = ChatMorePop(context)
                morePop?.onSelectListener = View.OnClickListener { v: View? ->
                    when (v?.id) {
                        // The black-list and report calls take the id as a string, so userId 42 is
                        // sent as "42".
                        com.tordario.message.export.R.id.tv_add_black -> presenter.addBlack(userId.toString())
                        com.tordario.message.export.R.id.tv_remove_black -> presenter.removeBlack(userId.toString())
                        com.tordario.message.export.R.id.tv_report -> presenter.reportUser(userId.toString())
                    }
                }
            }
            XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {
                    // Pushes the current follow state into the reused popup each time it opens,
                    // because the state may have changed since the popup was created.
                    override fun beforeShow(view: BasePopupView?) {
                        morePop?.setSubscriptionType(subscriptionType)
                    }
                })
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
                .asCustom(morePop)
                .show()
        }


        // 返回按钮
        binding?.ivBack?.setThrottledClick {
            activity?.finish()
        }
    }

    /**
     * 设置tab的MagicIndicator
     */
    private fun setupTabs() {
        // Album is added first to match albumFragment at index 0, and posts is added second to
        // match postFragment at index 1.
        titles.add(ResUtils.getString(com.tordario.resources.R.string.basic_album))
        titles.add(ResUtils.getString(com.tordario.post.export.R.string.post_export_title_post))

        val postService = IPostService.instance
        // The posts page comes from the post service, and it is forced non-null when it is added
        // below.
        val postFragment: Fragment? = postService?.getPostUserSpaceFragment(userId)
        val albumFragment: SpaceProfileFragment = SpaceProfileFragment.newInstance(userId)

        fragments.add(albumFragment)
        fragments.add(postFragment!!)

        val activity: RxAppCompatActivity = context

        // MagicIndicator 配置
        setupMagicIndicator(
            context = activity,
            indicator = binding?.magicIndicator,
            list = titles,
            normalTextSize = 16f,
            selectedTextSize = 16f,
            boldText = true,
            adjustMode = true,
            textColors = intArrayOf(ResUtils.getColor(com.tordario.resources.R.color.secondary_text_color), ResUtils.getColor(com.tordario.resources.R.color.primary_color)),
            indicatorColor = ResUtils.getColor(com.tordario.resources.R.color.primary_color),
            lineWidth = ResUtils.getDimension(com.tordario.resources.R.dimen.dp_20)
        ) { index: Int ->
            binding?.viewPager?.setCurrentItem(index, true)
        }

        // The final page is chosen further down, after the adapter is set.
        binding?.viewPager?.setCurrentItem(0, true)


        // 绑定 ViewPager 和 MagicIndicator
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)

        // ViewPager 设置
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = ViewPagerAdapter(childFragmentManager, fragments, titles)
        // Jumps without animation to the requested tab, capped at the last page, so it opens on
        // page 0 when no tab was passed.
        binding?.viewPager?.setCurrentItem(selectedTab.coerceAtMost(fragments.lastIndex), false)
    }

    /**
     * 默认的indicator样式
     */
    private fun setupMagicIndicator(
        context: Context,

        indicator: MagicIndicator?,
        list: List<CharSequence?>,
        normalTextSize: Float = 14f,
        selectedTextSize: Float = 14f,
        boldText: Boolean = true,
        adjustMode: Boolean = false,
        textColors: IntArray = intArrayOf(ResUtils.getColor(com.tordario.resources.R.color.secondary_text_color), ResUtils.getColor(com.tordario.resources.R.color.main_text_color)),
        indicatorColor: Int = ResUtils.getColor(com.tordario.resources.R.color.primary_color),
        lineWidth: Float = ResUtils.getDimension(com.tordario.resources.R.dimen.dp_20),
        onTabSelected: (index: Int) -> Unit = {},
    ) {
        // With adjustMode true the titles share the full width equally instead of scrolling.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(adjustMode)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // The underline is drawn at exactly lineWidth, 4dp high, with 15dp rounded ends, in
            // one colour.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineWidth(lineWidth)
                indicator.setLineHeight(ResUtils.getDimension(com.tordario.resources.R.dimen.dp_4))
                indicator.setColors(indicatorColor)
                indicator.setRoundRadius(ResUtils.getDimension(com.tordario.resources.R.dimen.dp_15))
                return indicator
            }

            // Each title inflates its own binding, and the listener below captures that binding,
            // so it styles only its own text.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val viewBinding = BasicWidgetRectIndicatorTitleBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                commonPagerTitleView.setContentView(viewBinding.rootLayout)
                viewBinding.tvTitle.text = list[index]

                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // textColors[1] is the selected colour and textColors[0] the normal one,
                        // so the array needs at least two entries.
                        viewBinding.tvTitle.setTextColor(textColors[1])
                        viewBinding.tvTitle.textSize = selectedTextSize

                        // boldText sets the same typeface in both states, so only colour and size
                        // change between selected and deselected.
                        if (boldText) {
                            viewBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            viewBinding.tvTitle.setTypeface(Typeface.DEFAULT)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        viewBinding.tvTitle.setTextColor(textColors[0])
                        viewBinding.tvTitle.textSize = normalTextSize

                        if (boldText) {
                            viewBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            viewBinding.tvTitle.setTypeface(Typeface.DEFAULT)
                        }
                    }

                    // Swipe progress is ignored, so the title styles switch only when a page is
                    // fully selected or deselected.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })

                // A tap reports its index to onTabSelected, and ViewPagerHelper.bind carries page
                // swipes back to the indicator.
                commonPagerTitleView.setThrottledClick { onTabSelected(index) }
                return commonPagerTitleView
            }
        })
        // A null indicator means nothing is attached and the navigator is dropped.
        indicator?.setNavigator(commonNavigator)
    }

    /**
     * 更新按钮可见性
     */
    private fun updateActionVisibility() {
        // On the user's own space follow and more are hidden, and the title bar shows only when
        // hasActivity is set. For any other user all three are shown.
        if (userId == UserManager.uid) {
            binding?.llFollow?.setVisibleOrGone(false)
            binding?.ivMore?.setVisibleOrGone(false)
            binding?.titleBar?.setVisibleOrGone(hasActivity)
        } else {
            binding?.ivMore?.setVisibleOrGone(true)
            binding?.llFollow?.setVisibleOrGone(true)
            binding?.titleBar?.setVisibleOrGone(true)
        }
    }

    /**
     * Keeps the stored state and the button appearance in step. Callers should go through here
     * rather than assign subscriptionType directly.
     */
    private fun setSubscriptionType(type: String?) {
        subscriptionType = type
        // Followed shows the dark background and the "following" text with no icon, and any other
        // value shows the follow background, text and icon.
        if (type == "Favor") {
            binding?.llFollow?.background =
                ResUtils.getDrawable(R.drawable.user_rect_bg_dark_color_30)
            binding?.tvFollow?.text = ResUtils.getString(com.tordario.resources.R.string.basic_has_following)
            binding?.ivFollow?.setVisibleOrGone(false)
        } else {
            binding?.llFollow?.background = ResUtils.getDrawable(R.drawable.user_space_follow_button_bg)
            binding?.tvFollow?.text = ResUtils.getString(com.tordario.resources.R.string.basic_follow)
            binding?.ivFollow?.setVisibleOrGone(true)
        }
    }

    override fun onViewBound() {
        super.onViewBound()

        // 设置顶部Padding
        binding?.titleBar?.let {
            val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context)
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
            val params = it.layoutParams
            params.height += statusBarHeight
            it.layoutParams = params
        }
    }

    override fun onLoading(loading: Boolean) {
    }

    /**
     * Fills the header from the response, then updates the follow button from
     * data.subscriptionType.
     */
    override fun onZoneDataResult(data: ZoneResponse) {
        // 头像
        binding?.layoutHeader?.ivAvatar?.setData(data.user)
        binding?.layoutHeader?.tvNickname?.text = data.user.getNickName() // 设置昵称
        binding?.layoutHeader?.tvNumberId?.text = "ID " + data.user.numberId


        binding?.layoutHeader?.tvFansCount?.text = data.fansTotal.toString()
        binding?.layoutHeader?.tvFavorCount?.text = data.favorTotal.toString()
        binding?.layoutHeader?.tvLikeCount?.text = data.likeTotal.toString()

        // Sex 0 selects the female icon and background, and every other value selects the male
        // ones.
        if (data.user.sex == 0) {
            binding?.layoutHeader?.ivGender?.setImageResource(com.tordario.resources.R.drawable.basic_icon_female_small)
            binding?.layoutHeader?.llGender?.background =
                ResUtils.getDrawable(R.drawable.user_space_gender_female_bg)
        } else {
            binding?.layoutHeader?.ivGender?.setImageResource(com.tordario.resources.R.drawable.basic_icon_male_small)
            binding?.layoutHeader?.llGender?.background = ResUtils.getDrawable(R.drawable.user_space_gender_male_bg)
        }

        // 更新关注按钮
        setSubscriptionType(data.subscriptionType)
    }

    override fun checkSendPostFailed(msg: String?) {
        showToast(msg)
    }

    override fun checkSendPostSuccess() {
        val postService = IPostService.instance
        postService?.toSendPostActivity(context)
    }

    override fun getDataFailed(msg: String?) {
        showToast(msg)
    }

    /**
     * Updates the button first, then broadcasts the new state so other screens can update for this
     * userId.
     */
    override fun onSubscriptionChange(type: String?, msg: String) {
        setSubscriptionType(type)
        showToast(msg)
        // The event carries this class name as its source, a followed flag that is true only for
        // "Favor", and the user id.
        EventBus.getDefault().post(
            FavorChangeEvent(
                this::class.java.getName(),
                type == "Favor",
                userId
            )
        )
        morePop?.dismiss()
    }

    public override fun onResume() {
        super.onResume()

        // Reloads on every resume, so counts and follow state refresh after returning from other
        // screens.
        presenter.loadZoneData(userId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the same keys that the factory uses for arguments.
        outState.putLong(ARG_UID, userId)
        outState.putBoolean(ARG_HAS_ACTIVITY, hasActivity)
        outState.putInt(ARG_SELECTED_TAB, selectedTab)
    }

    /**
     * Runs on the main thread, so the presenter call and the later view updates start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshUserEvent) {
        presenter.loadZoneData(userId)
    }

    companion object Factory {
        private const val ARG_UID = "uid"
        private const val ARG_HAS_ACTIVITY = "hasActivity"
        private const val ARG_SELECTED_TAB = "selectedTab"
        
        /**
         * Leaves the selected-tab key out, so initData falls back to tab 0.
         */
        fun newInstance(uid: Long, hasActivity: Boolean): UserSpaceFragment {
            val fragment = UserSpaceFragment()
            val args = Bundle()
            args.putLong(ARG_UID, uid)
            args.putBoolean(ARG_HAS_ACTIVITY, hasActivity)
            fragment.arguments = args
            return fragment
        }
        
        /**
         * Also stores the tab index, which setupTabs caps at the last page.
         */
        fun newInstanceWithTab(uid: Long, hasActivity: Boolean, selectedTab: Int): UserSpaceFragment {
            val fragment = UserSpaceFragment()
            val args = Bundle()
            args.putLong(ARG_UID, uid)
            args.putBoolean(ARG_HAS_ACTIVITY, hasActivity)
            args.putInt(ARG_SELECTED_TAB, selectedTab)
            fragment.arguments = args
            return fragment
        }
    }
}
