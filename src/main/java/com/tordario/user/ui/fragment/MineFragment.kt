/*
 * Shows the signed-in user's profile card, verification and teenager-mode status labels and
 * follow/fans/likes counts, and sends taps on its rows to other screens. Profile and status text
 * are read straight from UserManager and ServerTimeManager each time they are redrawn. A redraw is
 * triggered by the LiveData observers, by onResume and by presenter results. Social counts arrive
 * only through MinePresenter. initData and the pull refresh call loadMineData when the user is
 * logged in, and onMineData or onMineDataFailed then end the refresh spinner.
 */
package com.tordario.user.ui.fragment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.listener.component.FragmentController
import com.tordario.basic.listener.component.MineActionHost
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.component.post.IPostService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.user.R
import com.tordario.user.bean.response.ZoneResponse
import com.tordario.user.databinding.UserFragmentMineBinding
import com.tordario.user.inject.FragmentComponent
import com.tordario.user.inject.MFragment
import com.tordario.user.ui.activity.space.EditProfileActivity
import com.tordario.user.ui.activity.space.UserAlbumActivity
import com.tordario.user.ui.presenter.MinePresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 个人中心。
 *
 * - 顶部：个人资料卡（头像、名字、id）；点击整卡进入编辑页。
 * - 社交数据：关注 / 粉丝 / 点赞。
 * - 通用：实名认证状态、青少年模式、关于我们、退出登录。
 */
class MineFragment : MFragment<MinePresenter, UserFragmentMineBinding>(), MinePresenter.View,
    FragmentController {

    override fun getLayoutId(): Int = R.layout.user_fragment_mine

    override fun onViewBound() {
        // The status bar height is added to the content's existing top padding rather than
        // replacing it, so spacing defined in the layout is kept below the status bar.
        super.onViewBound()
        // 顶部内容下移状态栏高度
        binding?.content?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + ImmersionBar.getStatusBarHeight(context),
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    override fun initData() {
        // 绑定下拉刷新
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        // A pull goes through onRefreshLayout to refreshIfLoggedIn. That path ends the refresh
        // directly when logged out, and otherwise in onMineData or onMineDataFailed.
        binding?.refreshLayout?.setOnRefreshListener { onRefreshLayout(it) }

        // 监听用户信息变化
        UserManager.userLiveData.observe(viewLifecycleOwner) { onUserUpdated(it) }
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // Each one only redraws from the managers' current state.
        ServerTimeManager.syncStateLiveData.observe(viewLifecycleOwner){onEnabledChanged(it)}

        bindClickListeners()

        // 初始化静态 UI
        updateUserInfo()
        updateStatusLabels()
        // The counts show zero until onMineData supplies real totals. When the user is logged out
        // no load is started, so they stay at zero.
        updateStatistics(0, 0, 0)

        if (UserManager.isLoggedIn()) {
            presenter.loadMineData()
        }
    }

    override fun lazyLoad() {}

    override fun refreshData() {
        // Starting the header animation fires the listener set in initData, so this reuses the
        // same fetch path as a manual pull.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onChildTabSelected(index: Int) {}

    override fun onResume() {
        // Profile and label text are rebuilt from the managers on every resume, separately from
        // the LiveData observers. Social counts are not fetched again here.
        super.onResume()
        // 兜底再刷一次静态 UI
        updateUserInfo()
        updateStatusLabels()
    }

    private fun onRefreshLayout(refreshLayout: RefreshLayout) {
        // 已登录：拉取最新资料 + 统计
        refreshIfLoggedIn()
    }

    /**
     * 用户信息变更回调（来自 UserManager.userLiveData）。
     */
    private fun onUserUpdated(model: UserModel?) {
        // The emitted model is not used; the views are rebuilt from UserManager's own fields, so
        // every trigger shows the same values.
        updateUserInfo()
        updateStatusLabels()
    }

    private fun onEnabledChanged(enabled:Boolean?){
        // The emitted flag is ignored; updateStatusLabels reads syncStateLiveData.value again
        // itself.
        updateStatusLabels()
    }

    /**
     * 已登录 → 重新拉取 profile + 社交统计。
     */
    private fun refreshIfLoggedIn() {
        // When logged out, nothing is fetched, so neither onMineData nor onMineDataFailed runs to
        // finish a pull refresh; it is finished here instead.
        if (!UserManager.isLoggedIn()) {
            binding?.refreshLayout?.finishRefresh()
            return
        }
        // The profile reload is handed to UserManager, while only the presenter's callbacks finish
        // the pull refresh.
        UserManager.refreshUserInfo()
        // 拉取社交统计
        presenter.loadMineData()
    }

    private fun bindClickListeners() {
        // 整卡 / 编辑图标点击 → 进入编辑页
        binding?.profileCard?.setThrottledClick { EditProfileActivity.start(context) }
        binding?.editIcon?.setThrottledClick { EditProfileActivity.start(context) }

        // 运营功能
        binding?.dynamic?.setThrottledClick {
            // When instance is null, the tap does nothing.
            IPostService.instance?.toMyPostListActivity(context)
        }
        binding?.album?.setThrottledClick {
            UserAlbumActivity.navigate(context, UserManager.uid)
        }
        binding?.myEvent?.setThrottledClick { AppRouter.openMyEvent(context) }

        // 会员管理
        binding?.memberAdmin?.setThrottledClick { AppRouter.openMemberAdmin(context) }
        binding?.teamAdmin?.setThrottledClick { AppRouter.openTeamAdmin(context) }
        binding?.judgeAdmin?.setThrottledClick { AppRouter.openJudgeAdmin(context) }

        // 通用设置
        binding?.accountSecurity?.setThrottledClick { AppRouter.openAccountSecurity(context) }
        binding?.verify?.setThrottledClick { AppRouter.openUserVerify(context) }
        binding?.paymentRecord?.setThrottledClick { AppRouter.openOrderRecord(context) }
        binding?.teenagerMode?.setThrottledClick { AppRouter.openTeenagerSetting(context) }
        binding?.aboutUs?.setThrottledClick { AppRouter.openAboutUs(context) }

        // 退出登录
        binding?.logout?.setThrottledClick {
            (activity as? MineActionHost)?.requestLogout()
        }
    }

    private fun updateUserInfo() {
        // 加载头像
        binding?.avatar?.loadImage(url = UserManager.displayInfo)
        // An empty tertiaryInfo shows the placeholder name string instead.
        binding?.name?.text = UserManager.tertiaryInfo.ifEmpty {
            getString(R.string.user_mine_name_unset)
        }
        binding?.userId?.text = getString(R.string.user_mine_id, UserManager.uid)
    }

    private fun updateStatusLabels() {
        val verifyStatusStr = getString(
            if (UserManager.isCertified) R.string.user_mine_verified else R.string.user_mine_unverified,
        )
        // Only an exact true counts as enabled; false and a null value both select the disabled
        // text.
        val voiceEnabled = ServerTimeManager.syncStateLiveData.value == true
        val enableStatusStr = getString(
            if (voiceEnabled) R.string.user_mine_enabled else R.string.user_mine_disabled,
        )
        binding?.verify?.text = buildVerifyText(getString(R.string.user_setting_verify), verifyStatusStr)
        binding?.teenagerMode?.text = buildVerifyText(getString(R.string.user_setting_teenager_mode), enableStatusStr)
    }

    private fun buildVerifyText(title: String, status: String): CharSequence {
        val builder = SpannableStringBuilder(title)
            .append("  ")
            .append(status)
        // The status starts after the title plus two spaces. For example, a title of length 6 and
        // the status "On" give a length of 10, so the color span covers indices 8 to 10.
        val statusStart = builder.length - status.length
        builder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(com.tordario.resources.R.color.secondary_text_color)),
            statusStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return builder
    }

    private fun updateStatistics(follow: Long, fans: Long, likes: Long) {
        // Each count is followed by a space and its label, with "  ·  " between the three entries.
        // For example, follow = 3 makes "3" bold at indices 0 to 1, followed by " " and the follow
        // label.
        val builder = SpannableStringBuilder()
        appendStatistic(builder, follow, getString(R.string.user_mine_follow))
        builder.append("  ·  ")
        appendStatistic(builder, fans, getString(R.string.user_mine_fans))
        builder.append("  ·  ")
        appendStatistic(builder, likes, getString(R.string.user_mine_likes))
        binding?.socialStats?.text = builder
    }

    private fun appendStatistic(builder: SpannableStringBuilder, value: Long, label: String) {
        // start is captured before the append, so both spans cover only the digits and not the
        // label appended after them.
        val start = builder.length
        builder.append(value.toString())
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(com.tordario.resources.R.color.main_text_color)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        builder.append(' ').append(label)
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    // ---------- MinePresenter.View ----------

    override fun onMineData(data: ZoneResponse) {
        binding?.refreshLayout?.finishRefresh()
        updateUserInfo()
        updateStatusLabels()
        // The follow count is taken from favorTotal, and fansTotal is converted with toLong to
        // match the parameter type.
        updateStatistics(data.favorTotal, data.fansTotal.toLong(), data.likeTotal)
    }

    override fun onMineDataFailed(error: String?) {
        binding?.refreshLayout?.finishRefresh()
        // The refresh ends on failure as well; a toast appears only for a non-null, non-empty
        // message.
        error?.takeIf { it.isNotEmpty() }?.let { showToast(it) }
    }

}
