/*
 * Shows a paged list of one association's members and lets the user act on each member. The
 * activity is opened through ARouter with `associationNo` and `isLeader`. `initView` wires the
 * adapter, a trailing load-more footer and the click handlers, then asks the presenter for the
 * first page. The presenter answers through `onMemberList`, `onKickOutSuccess` and `onLoading`.
 * The `page` counter is shared state: `onMemberList` advances it, and every load or retry request
 * sends its current value.
 */
package com.tordario.message.ui.activity.family

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.message.R
import com.tordario.message.bean.event.RefreshFamilyMemberEvent
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.databinding.MessageActivityFamilyMemberBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.adapter.family.FamilyMemberAdapter
import com.tordario.message.ui.presenter.family.FamilyMemberPresenter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/message/FamilyMemberActivity", name = "家族成员")
class FamilyMemberActivity : MActivity<FamilyMemberPresenter, MessageActivityFamilyMemberBinding>(),
    FamilyMemberPresenter.View {

    companion object Launcher {
        fun navigate(context: Context?, associationNo: String, isLeader: Boolean) {
            ARouter.getInstance()
                .build("/message/FamilyMemberActivity")
                .withString("associationNo", associationNo)
                .withBoolean("isLeader", isLeader)
                .navigation(context)
        }
    }

    @JvmField
    @Autowired
    var associationNo: String = ""

    @JvmField
    @Autowired
    var isLeader: Boolean = false

    var adapter = FamilyMemberAdapter(this)

    private var loadingDialog: QMUITipDialog?=null

    /**
     * Next page to request, starting at 1. Only `onMemberList` advances it, so a retry asks for
     * the same page as the attempt that returned no result.
     */
    private var page = 1

    private var loadMoreHelper: QuickAdapterHelper? = null

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.message_activity_family_member
    }

    override fun initData() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initView() {
        // Push the header below the status bar
        (mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            ImmersionBar.getStatusBarHeight(this)
                    + ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0),
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // The helper wraps `adapter` with a load-state footer. The RecyclerView must be given
        // `loadMoreHelper.adapter` rather than the bare adapter, or the footer and its load
        // callbacks never appear.
        loadMoreHelper = QuickAdapterHelper.Builder(
            adapter,
        ).setTrailingLoadStateAdapter(
            LoadMoreAdapter().also {
                it.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        requirePresenter().loadMemberList(
                            page,
                            associationNo
                        )
                    }

                    // Called when the footer is reached while the state is `NotLoading(false)`. It
                    // requests the current `page`, which already points past the last page
                    // received.
                    override fun onLoad() {
                        requirePresenter().loadMemberList(
                            page,
                            associationNo
                        )
                    }
                })
            }
        ).build()

        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.openUserSpace(
                this,
                adapter.items[position].uid
            )
        }
        adapter.addOnItemChildClickListener(R.id.iv_avatar) { _, _, position ->
            AppRouter.openUserSpace(
                this,
                adapter.items[position].uid
            )
        }
        // The row button does one of two things depending on `isLeader`. A leader gets a
        // confirmation popup before a kick-out; anyone else opens a chat with that member.
        adapter.addOnItemChildClickListener(R.id.tv_button) { _, _, position ->
            if (isLeader) {
                val popupView =
                    ConfirmPop(
                        this,
                        content = ResUtils.getString(R.string.message_kick_out_hint)
                    ) { pop ->
                        pop.dismiss()
                        // The uid is read only after the user confirms, using the position
                        // captured when the button was clicked.
                        requirePresenter().kickOutMember(
                            uid = adapter.items[position].uid
                        )
                    }
                XPopup.Builder(this)
                    .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                    .asCustom(popupView)
                    .show()
            } else {
                ChatActivity.start(
                    this,
                    adapter.items[position].uid.toString()
                )
            }
        }

        mBinding.recyclerView.adapter = loadMoreHelper?.adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_10)
            )
        )
        // The adapter is told whether rows are shown in kick-out mode before the first page is
        // requested.
        adapter.kickOutMode = isLeader
        requirePresenter().loadMemberList(page = page, associationNo = associationNo)
    }

    /**
     * Page 1 replaces the whole list, so a null list clears it. Later pages append, and a null
     * list appends nothing.
     */
    override fun onMemberList(list: List<FamilyMemberItemResponse>?) {
        if (page == 1) {
            adapter.submitList(list)
        } else {
            list?.toList()?.let { adapter.addAll(it) }
        }
        // A short page marks the end of the data. For example, 7 items gives `NotLoading(true)`
        // and the footer stops requesting. Exactly 10 items gives `NotLoading(false)` and allows
        // another load. A null list counts as 0 and also ends loading.
        if ((list?.size ?: 0) < 10) {
            loadMoreHelper?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadMoreHelper?.trailingLoadState = LoadState.NotLoading(false)
        }
        adapter.notifyDataSetChanged()
        // The page advances even after the end has been reached. This is harmless because the
        // footer no longer triggers loads.
        page += 1
    }

    /**
     * Posts a refresh event tagged with this class name, shows a success toast, then removes the
     * row whose uid matches the removed member.
     */
    override fun onKickOutSuccess(uid: Long) {
        EventBus.getDefault()
            .post(RefreshFamilyMemberEvent(FamilyMemberActivity::class.java.name))
        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_success))
        adapter.removeAt(adapter.items.indexOfFirst { it.uid == uid })
    }

    /**
     * The tip dialog is created on the first loading call and reused afterwards. Each later call
     * only shows or dismisses it.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog == null) {
                this.loadingDialog = createTipDialog(this, "", 1)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }
}
