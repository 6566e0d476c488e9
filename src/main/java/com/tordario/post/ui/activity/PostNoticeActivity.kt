/*
 * Shows a paged list of interaction notices and sends taps to the post detail or user home
 * screens. initView places the header below the status bar, joins the list adapter to a trailing
 * load-more adapter, and asks the presenter for the first page with a null cursor. The presenter
 * answers through onListData. That method replaces or appends items depending on whether lastHisId
 * is still null, then moves lastHisId to the last item's id. Each later load, and each retry after
 * a failure, sends the current lastHisId back to the presenter.
 */
package com.tordario.post.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.post.R
import com.tordario.post.bean.response.PostNoticeItemResponse
import com.tordario.post.databinding.PostActivityPostNoticeBinding
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.adapter.PostNoticeAdapter
import com.tordario.post.ui.presenter.PostNoticePresenter

@Route(path = "/post/PostNoticeActivity", name = "互动消息")
class PostNoticeActivity : MActivity<PostNoticePresenter, PostActivityPostNoticeBinding>(),
    PostNoticePresenter.View {

    /**
     * Holds the notice rows; both click handlers read items from this instance by position.
     */
    private val adapter = PostNoticeAdapter()
    private var loadMoreModule: QuickAdapterHelper? = null
    /**
     * Paging cursor. It stays null until the first non-empty page arrives, then holds the id of
     * the last item received. onListData uses it to decide whether a page replaces the list or
     * extends it.
     */
    private var lastHisId: Long? = null

    companion object Launcher {

        fun navigateTo(context: Context?) {
            // Opens this screen through its route path with the push_in_right enter animation.
            ARouter.getInstance().build("/post/PostNoticeActivity")
                .withTransition(
                    com.tordario.resources.R.anim.push_in_right,
                    com.tordario.resources.R.anim.not
                )
                .navigation(context)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.post_activity_post_notice
    }

    override fun initView() {

        val binding = getBinding()
        // The non-null cast requires the header to sit in a ConstraintLayout. The status bar
        // height is added to the existing top margin and the other margins are kept; for example,
        // a 20px status bar and an 8px top margin give 28px.
        val params = binding.commonHeader.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            (binding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0,
            ImmersionBar.getStatusBarHeight(this)
                    + ((binding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0),
            (binding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                ?: 0,
            (binding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
        )

        val trailingAdapter =
            LoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Passes the current cursor, so each load asks for the items after the
                        // last one already shown.
                        getPresenter().loadPostNotices(lastHisId)
                    }

                    override fun onFailRetry() {
                        // Retries with the same cursor, because lastHisId only moves forward when
                        // a non-empty page arrives.
                        getPresenter().loadPostNotices(lastHisId)
                    }
                })
            }

        loadMoreModule = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(trailingAdapter).build()

        binding.recyclerView.adapter = loadMoreModule?.g()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Inflated without a parent, then filled with the empty-list image and text before it is
        // passed to the adapter.
        val emptyLayoutVB =
            DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
                LayoutInflater.from(this),
                com.tordario.basic.R.layout.basic_layout_empty,
                null,
                false
            )
        emptyLayoutVB.emptyImage.setImageResource(R.drawable.post_icon_list_empty)
        emptyLayoutVB.emptyText.text = ResUtils.getString(R.string.post_notice_empty)
        adapter.Z(emptyLayoutVB.root)
        adapter.addOnItemChildClickListener(R.id.iv_avatar, ::onAvatarClick)
        adapter.setOnItemClickListener(::onItemClick)
        // lastHisId is still null here, so onListData will treat this response as the first page
        // and replace the list.
        getPresenter().loadPostNotices(lastHisId)
    }

    private fun onAvatarClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from the activity's adapter field, not from the callback parameter, which shadows
        // it.
        val item = this.adapter.items[position]
        AppRouter.navigateToUserHome(this@PostNoticeActivity, item.uid)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.items[position]
        // Comment and Reply notices also pass commentId to the detail screen; Like and any other
        // type open the post by liveId only.
        when (item.actionType) {
            "Comment", "Reply" -> {
                PostDetailActivity.navigateTo(
                    this@PostNoticeActivity,
                    item.liveId, item.commentId
                )
            }

            "Like" -> {
                PostDetailActivity.navigateTo(
                    this@PostNoticeActivity,
                    item.liveId
                )
            }

            else -> {
                PostDetailActivity.navigateTo(
                    this@PostNoticeActivity,
                    item.liveId
                )
            }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onListData(data: List<PostNoticeItemResponse>?) {
        // A null cursor means this is the first page, so the data replaces the contents. Later
        // pages are appended, and a null later page adds nothing.
        if (lastHisId == null) {
            adapter.submitList(data)
        } else {
            data?.let { adapter.addAll(it) }
        }
        // Fewer items than a full page means there is nothing more to load
        if ((data?.size ?: 0) < 10) {
            // The threshold of 10 matches the default page size in PostNoticeRequest. For example,
            // a page of 4 items passes NotLoading(true), and a page of 10 passes
            // NotLoading(false).
            loadMoreModule?.q(LoadState.NotLoading(true))
        } else {
            loadMoreModule?.q(LoadState.NotLoading(false))
        }

        adapter.notifyDataSetChanged()
        adapter.a0(adapter.items.isEmpty())
        // Null or empty pages leave the cursor unchanged, so the next load sends the same
        // lastHisId again.
        if (!data.isNullOrEmpty()) {
            lastHisId = data.last().id
        }
    }
}
