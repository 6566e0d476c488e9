/*
 * Screen that shows the interaction messages returned by PostInteractionMessagePresenter as a
 * vertical list, with a custom empty view. initData wires up the adapter and click handling and
 * then asks the presenter to load; the presenter replies through onHistoryLoaded or
 * onHistoryLoadFailed. Tapping a row opens PostDetailActivity for that message's post and also
 * passes the comment when there is one.
 */
package com.tordario.post.ui.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.post.R
import com.tordario.post.bean.response.PostInteractionMessageResponse
import com.tordario.post.databinding.PostActivityInteractionMessageBinding
import com.tordario.post.databinding.PostLayoutEmptyBinding
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.adapter.PostInteractionMessageAdapter
import com.tordario.post.ui.presenter.PostInteractionMessagePresenter

/**
 * 动态互动历史界面。
 */
@Route(path = "/post/PostInteractionMessageActivity", name = "Interaction message")
class PostInteractionMessageActivity :
    MActivity<PostInteractionMessagePresenter, PostActivityInteractionMessageBinding>(),
    PostInteractionMessagePresenter.View {
    /**
     * A single adapter instance; the click handler indexes into its items list by position.
     */
    private val adapter: PostInteractionMessageAdapter = PostInteractionMessageAdapter()
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.post_activity_interaction_message
    }

    override fun initData() {
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setAdapter(adapter)
        // Inflated without a parent; its root becomes the adapter's empty view, which
        // onHistoryLoaded switches on when no items are left.
        val emptyBinding = DataBindingUtil.inflate<PostLayoutEmptyBinding>(
            LayoutInflater.from(this),
            R.layout.post_layout_empty,
            null,
            false
        )
        emptyBinding.emptyImage.setImageResource(R.drawable.post_icon_list_empty)
        emptyBinding.emptyHint.setText(getString(R.string.post_interaction_message_empty))
        adapter.emptyView = emptyBinding.getRoot()
        // The item at the clicked position is cast to the response type. commentId > 0 marks a
        // comment message: a commentId of 12 passes 12 and true, while 0 passes null and false.
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.items.get(position) as PostInteractionMessageResponse
            val liveId = entity.liveId

            val commentId = entity.commentId
            PostDetailActivity.navigateToDetail(
                this,
                liveId,
                if (commentId > 0) commentId else null,
                entity.commentId > 0
            )
        }
        // presenter is set by the injection in MActivity.initView, so this call relies on initView
        // having run before initData.
        presenter.loadInteractionMessages()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * A null result is shown as an empty list, and the empty view is enabled only when the
     * submitted list has no items.
     */
    override fun onHistoryLoaded(data: List<PostInteractionMessageResponse>?) {
        adapter.submitList(data ?: emptyList())
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        // Posts 0L to ServerTimeManager's LiveData; postValue is asynchronous, and observers
        // receive the value on the main thread.
        ServerTimeManager.serverTimeLiveData.postValue(0L)
    }

    /**
     * The failure only shows a toast, and any rows already shown stay in place.
     */
    override fun onHistoryLoadFailed(message: String?) {
        showToast(message)
    }

    override fun isImmersionEnabled(): Boolean = false

    companion object {

        /**
         * Opens the screen by its route path through ARouter, using the same enter animation as
         * MyPostListActivity.navigate.
         */
        fun navigate(context: Context?) {
            ARouter
                .getInstance()
                .build("/post/PostInteractionMessageActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
