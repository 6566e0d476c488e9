/*
 * Shows a family's introduction screen and fits its action buttons to the current user's role in
 * that family. The family number and applied status arrive as ARouter extras. initView wires the
 * views and clicks, hides the actions through updateButtons while userState is still unknown, then
 * asks FamilyIntroPresenter for the intro. The presenter answers through the View callbacks.
 * onFamilyIntroData stores the response in intro, pushes its unread request count into the shared
 * request-count LiveData, derives userState and refreshes the buttons. Join and quit results come
 * back through onSubmitSuccess and quitSuccess, and a RefreshFamilyMemberEvent runs the fetch
 * again.
 */
package com.tordario.message.ui.activity.family

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.component.message.IMessageService
import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.basic.widget.pop.ListBottomPop
import com.tordario.basic.widget.ui.GradientBorderDrawable
import com.tordario.message.R
import com.tordario.message.bean.event.RefreshFamilyMemberEvent
import com.tordario.message.bean.event.SubmitJoinEvent
import com.tordario.message.bean.response.FamilyIntroResponse
import com.tordario.message.databinding.MessageActivityFamilyIntroBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.adapter.family.FamilyNumberAdapter
import com.tordario.message.ui.presenter.family.FamilyIntroPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import popup.SimplePopupCallback
import coil.transform.RoundedCornersTransformation

@Route(name = "家族介绍", path = "/message/FamilyIntroActivity")
class FamilyIntroActivity : MActivity<FamilyIntroPresenter, MessageActivityFamilyIntroBinding>(),
        FamilyIntroPresenter.View {

    /**
     * Values compared against userState. updateButtons has one branch per constant, and
     * onFamilyIntroData sets userState to STATE_OWNER, STATE_MEMBER or STATE_VISITOR.
     */
    companion object {
        /**
         * 0，未知， 1，游客 ，2，已申请 3，成员，4，长老
         */
        const val STATE_UNKNOWN = 0
        const val STATE_VISITOR = 1
        const val STATE_APPLIED = 2
        const val STATE_MEMBER = 3
        const val STATE_OWNER = 4

        fun launch(context: Context?, associationNo: String, status: Int = 0) {
            ARouter.getInstance()
                    .build("/message/FamilyIntroActivity")
                    .withString("associationNo", associationNo)
                    .withInt("status", status)
                    .navigation(context)
        }
    }

    /**
     * Filled from the "associationNo" extra. It is passed to fetchFamilyIntro, to submitJoin, and
     * to the apply-list, member and dissolve screens.
     */
    @Autowired
    @JvmField
    var associationNo: String = ""

    /**
     * 申请状态：0，未申请，其他，已申请
     */
    @Autowired
    @JvmField
    var status = 0

    /**
     * 0，未知， 1，游客 ，2，已申请 3，成员，4，长老
     */
    var userState = 0
    var memberAdapter = FamilyNumberAdapter()
    /**
     * Stays null until the first onFamilyIntroData. While it is null, the manage/quit click and
     * the member arrow do nothing, and the owner badge counts it as zero requests.
     */
    var intro: FamilyIntroResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.message_activity_family_intro
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(true)
                .transparentStatusBar()
                .init()
    }

    override fun initData() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initView() {
        // Pushes the header below the transparent status bar. The top margin becomes the
        // status-bar height plus the existing top margin (for example 24px + 10px = 34px), and the
        // other margins are kept. The cast throws if the header's params are not ConstraintLayout
        // params.
        mBinding.headerView.layoutParams.let {
            it as ConstraintLayout.LayoutParams
            val left = (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val top = ImmersionBar.getStatusBarHeight(this) + ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            val right = (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottom = ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            it.setMargins(left, top, right, bottom)
        }
        // The observer is bound to this activity's lifecycle. The badge shows the Long count as
        // text, so 3 becomes "3". If the message service instance is null, the badge keeps its
        // layout text.
        IMessageService.getInstance()?.getFamilyRequestCountLiveData()?.observe(this@FamilyIntroActivity, Observer {
            mBinding.tvApplyCount.text = it.toString()
        })

        // Both cards get the same border: a GradientBorderDrawable built from the start and end
        // border colours, with the dp_12 and dp_0_5 sizes given as float pixels.
        mBinding.introLayout.background = GradientBorderDrawable(
            intArrayOf(
                ResUtils.getColor(R.color.family_intro_border_start_color),
                ResUtils.getColor(R.color.family_intro_border_end_color)
            ),
            ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_12).toFloat(),
            ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_0_5).toFloat()
        )
        mBinding.numberLayout.background = GradientBorderDrawable(
            intArrayOf(
                ResUtils.getColor(R.color.family_intro_border_start_color),
                ResUtils.getColor(R.color.family_intro_border_end_color)
            ),
            ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_12).toFloat(),
            ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_0_5).toFloat()
        )

        mBinding.recyclerView.adapter = memberAdapter
        // Members are laid out horizontally and spaced by a dp_16 item decoration.
        // onFamilyIntroData submits only the first four members.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // 设置 Margin
        mBinding.recyclerView.addItemDecoration(CommonItemDecoration(ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_16), 0))
        // Reads the uid from the adapter's current items at the tapped position.
        memberAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.openUserSpace(this@FamilyIntroActivity, memberAdapter.items[position].uid)
        }


        // This button is visible only in the visitor state (see updateButtons).
        mBinding.tvBottom.setThrottledClick {
            requirePresenter().submitJoin(associationNo)
        }
        // 已申请列表
        mBinding.qbApplyList.setThrottledClick {
            FamilyApplyListActivity.start(this, associationNo)
        }
        // 退出/管理
        mBinding.tvButtonRight.setThrottledClick {
            // Nothing happens before the intro loads, or in any state other than owner or member.
            // Owners get a bottom menu and members get a quit confirmation.
            if (intro == null) return@setThrottledClick
            if (userState == STATE_OWNER) {
                val popupView = ListBottomPop(this)
                popupView.popListener = object : ListBottomPop.PopListener {
                    override fun onItemSelected(position: Int) {
                        // Positions follow the order of the labels set in beforeShow below: 0
                        // edit, 1 view data, 2 dissolve. The two lists must change together.
                        when (position) {
                            // 编辑介绍
                            0-> {
                                FamilyProfileActivity.start(this@FamilyIntroActivity, intro)
                            }
                            // 查看数据
                            1-> {
                                FamilyDataActivity.navigate(this@FamilyIntroActivity)
                            }
                            // 解散家族
                            2-> {
                                FamilyDissolveActivity.navigate(this@FamilyIntroActivity, associationNo)
                            }
                        }
                    }
                }
                XPopup.Builder(this)
                        .setPopupCallback(object : SimplePopupCallback() {
                            override fun beforeShow(view: BasePopupView?) {
                                popupView.setData(
                                    arrayListOf(
                                        ResUtils.getString(com.tordario.user.export.R.string.user_export_edit_profile),
                                        ResUtils.getString(R.string.message_view_data),
                                        ResUtils.getString(R.string.message_dissolve_family)
                                    )
                                )
                            }
                        })
                        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
                        .isViewMode(true)
                        .asCustom(popupView)
                        .show()
            } else if (userState == STATE_MEMBER) {
                // On confirm, the dialog is dismissed before quitFamily runs. The presenter
                // reports success through quitSuccess.
                val pop = ConfirmPop(this, ResUtils.getString(com.tordario.resources.R.string.basic_hint), ResUtils.getString(R.string.message_family_quit_confirm)) {
                    it.dismiss()
                    requirePresenter().quitFamily()
                }
                XPopup.Builder(this).shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                        .asCustom(pop).show()
            }
        }
        // 家族成员
        mBinding.ivArrow.setThrottledClick {
            // Role 1 marks the owner, as in onFamilyIntroData. The boolean tells the member screen
            // whether the current user is that owner. If no member has role 1, the tap is ignored.
            val ownerBean = intro?.members?.find { it.role == 1 }
            if (ownerBean != null) {
                FamilyMemberActivity.navigate(this, associationNo, ownerBean.uid == UserManager.uid)
            }
        }
        // userState is still STATE_UNKNOWN here, so all four action views start hidden until the
        // fetch below returns.
        updateButtons()
        requirePresenter().fetchFamilyIntro(associationNo)
    }

    /**
     * Sets the visibility of the apply-list entry, its count badge, the bottom join button and the
     * right button for the current userState. Every branch sets all four. A userState outside 0..4
     * leaves the views as they were.
     */
    private fun updateButtons() {
        when(userState) {
            // 未知
            STATE_UNKNOWN -> {
                mBinding.qbApplyList.setVisibleOrGone(false)
                mBinding.tvApplyCount.setVisibleOrGone(false)
                mBinding.tvBottom.setVisibleOrGone(false)
                mBinding.tvButtonRight.setVisibleOrGone(false)
            }
            // 游客
            STATE_VISITOR -> {
                mBinding.qbApplyList.setVisibleOrGone(false)
                mBinding.tvApplyCount.setVisibleOrGone(false)
                mBinding.tvBottom.setVisibleOrGone(true)
                mBinding.tvButtonRight.setVisibleOrGone(false)
                // status 0 gives the apply-to-join text, background and colour. Any other value,
                // such as the 1 set by onSubmitSuccess, gives the applied style on the same
                // button.
                if(status == 0) {
                    mBinding.tvBottom.text = ResUtils.getString(R.string.message_family_apply_to_join)
                    mBinding.tvBottom.background = ResUtils.getDrawable(R.drawable.message_rect_gradient_family_join_color)
                    mBinding.tvBottom.setTextColor(ResUtils.getColor(com.tordario.resources.R.color.main_text_color))
                } else {
                    mBinding.tvBottom.text = ResUtils.getString(R.string.message_family_applied_join)
                    mBinding.tvBottom.background = ResUtils.getDrawable(R.drawable.message_rect_gradient_family_applied_color)
                    mBinding.tvBottom.setTextColor(ResUtils.getColor(R.color.family_applied_text_color))
                }
            }
            // 已申请
            STATE_APPLIED -> {
                mBinding.qbApplyList.setVisibleOrGone(false)
                mBinding.tvApplyCount.setVisibleOrGone(false)
                mBinding.tvBottom.setVisibleOrGone(false)
                mBinding.tvButtonRight.setVisibleOrGone(false)
            }
            // 成员
            STATE_MEMBER -> {
                mBinding.qbApplyList.setVisibleOrGone(false)
                mBinding.tvApplyCount.setVisibleOrGone(false)
                mBinding.tvBottom.setVisibleOrGone(false)
                mBinding.tvButtonRight.setVisibleOrGone(true)
                mBinding.tvButtonRight.text = ResUtils.getString(R.string.message_family_quit)
            }
            // 长老
            STATE_OWNER -> {
                mBinding.qbApplyList.setVisibleOrGone(true)
                // The count badge shows only when the loaded intro has unreadyRequest above 0. Its
                // text comes from the request-count LiveData observed in initView, set from the intro.
                mBinding.tvApplyCount.setVisibleOrGone((intro?.unreadyRequest ?: 0) > 0)
                mBinding.tvBottom.setVisibleOrGone(false)
                mBinding.tvButtonRight.setVisibleOrGone(true)
                mBinding.tvButtonRight.text = ResUtils.getString(R.string.message_family_manage)
            }
        }
    }

    /**
     * Passes AppRouter.openMain a block. If the app service returns a jump class that is an
     * Activity, the block finishes the activities above it and keeps that one, since isIncludeSelf
     * is false.
     */
    override fun quitSuccess() {
        AppRouter.openMain(this@FamilyIntroActivity) {
            (IAppService.instance?.getJumpClass() as? Class<out Activity>)?.let {
                ActivityUtils.finishToActivity(it, false)
            }
        }
    }

    /**
     * intro is stored first because the owner branch of updateButtons reads intro.unreadyRequest
     * for the badge. Assigning the LiveData value is setValue, which must run on the main thread.
     */
    override fun onFamilyIntroData(data: FamilyIntroResponse) {
        intro = data
        // The apply-count badge observes this count (initView).
        IMessageService.getInstance()?.getFamilyRequestCountLiveData()?.value = data.unreadyRequest.toLong()
        // Corners are rounded by the dp_12 size in pixels. Placeholder and error are set to null
        // explicitly, so nothing is drawn while loading or after a failed load. The casts select
        // the Drawable overloads.
        mBinding.ivCover.load(data.cover) {
            transformations(RoundedCornersTransformation(ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_12).toFloat()))
            placeholder(null as android.graphics.drawable.Drawable?)
            error(null as android.graphics.drawable.Drawable?)
        }

        mBinding.nameText.text = data.name
        mBinding.numberIdText.text = ResUtils.getString(R.string.message_family_number_id, data.associationNo)
        mBinding.contentText.text = data.note
        // Wraps the total in full-width brackets: an allTotal of 23 gives "（23）".
        mBinding.numberText.text =  "（${data.allTotal}）"

        // The owner is the member whose role is 1. Checks run owner first, then membership (the
        // user is in this family's member list), else visitor, whose button shows whether this
        // family was applied to (status). If no role-1 member is in the list, userState keeps its
        // old value and the buttons are not refreshed.
        data.members.find { it.role == 1 }?.let {
            if (it.uid == UserManager.uid) {
                userState = STATE_OWNER
            } else if (data.members.any { member -> member.uid == UserManager.uid }) {
                userState = STATE_MEMBER
            } else userState = STATE_VISITOR
            updateButtons()
        }
        // Shows at most four members. A list of 7 gives the first 4, and a list of 2 gives both.
        // The full list is on the member screen opened by ivArrow.
        val newList = data.members.take(4)
        memberAdapter.submitList(newList)
    }

    /**
     * A failed fetch shows the message and closes the screen. This also applies to fetches started
     * by RefreshFamilyMemberEvent.
     */
    override fun onFamilyIntroFailed(msg: String?) {
        showToast(msg)
        this.finish()
    }


    /**
     * A null message shows as empty text. Confirming dismisses the dialog and opens user
     * verification.
     */
    override fun showHint(message: String?) {
        val about = ResUtils.getString(com.tordario.resources.R.string.basic_gentle_reminder)
        val msg = message ?:""
        val pop = ConfirmPop(this, about, msg) {
            it.dismiss()
            AppRouter.openUserVerify(this)
        }
        XPopup.Builder(this)
            .setPopupCallback(object: SimplePopupCallback() {
                // The confirm text and the 14f content size are applied in beforeShow, right
                // before the popup appears, not when the ConfirmPop is built.
                override fun beforeShow(view: BasePopupView?) {
                    val toAnchorVerify = ResUtils.getString(R.string.message_to_anchor_verify)
                    pop.setConfirmText(toAnchorVerify)
                    pop.setContentTextSize(14f)
                }
            })
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .asCustom(pop)
            .show()
    }

    override fun onSubmitSuccess(associationNo: String) {
        showToast(ResUtils.getString(R.string.message_submit_join_success))
        // Tells subscribers that a join was submitted, with this class's name and the family
        // number.
        EventBus.getDefault().post(
            SubmitJoinEvent(
                FamilyIntroActivity::class.java.name,
                associationNo
            )
        )
        // Marks the family as applied, so the visitor branch switches the bottom button from
        // status 0 to the applied style. The change in status is visible only in the visitor
        // branch.
        status = 1
        updateButtons()
    }

    /**
     * Fetches the intro again, so onFamilyIntroData recomputes userState, the buttons and the
     * member strip. Under EventBus's default posting mode, this runs on the thread that posted the
     * event.
     */
    @Subscribe
    fun onRefreshFamilyMemberEvent(event: RefreshFamilyMemberEvent) {
        requirePresenter().fetchFamilyIntro(associationNo)
    }

}
