/*
 * Shows a post's comment list and turns row taps into mentions, deletions and profile visits.
 * requestComments asks the presenter for comments, and the presenter calls back onCommentList to
 * fill the adapter and publish the count. After a delete it calls deletePostSuccess, which has the
 * host activity reload the post. initData attaches the adapter, layout manager and click handlers,
 * so it must run before a list arrives.
 */
package com.tordario.post.ui.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostCommentDataModel
import com.tordario.post.bean.viewmodel.PostDetailViewModel
import com.tordario.post.databinding.PostFragmentDetailCommentBinding
import com.tordario.post.databinding.PostLayoutEmptyBinding
import com.tordario.post.inject.FragmentComponent
import com.tordario.post.inject.MFragment
import com.tordario.post.ui.activity.PostDetailActivity
import com.tordario.post.ui.adapter.PostCommentAdapter
import com.tordario.post.ui.presenter.PostCommentPresenter
import com.lxj.xpopup.XPopup

class PostCommentFragment : MFragment<PostCommentPresenter, PostFragmentDetailCommentBinding>(), PostCommentPresenter.View {

    /**
     * Activity-scoped: the same PostDetailViewModel instance the host activity gets from its
     * provider, carrying liveId, uid and the shared LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(activityInstance).get(PostDetailViewModel::class.java) }
    /**
     * Kept so scrollToCommentPosition can scroll by offset; null until initData runs.
     */
    private var layoutManager: LinearLayoutManager? = null
    var adapter: PostCommentAdapter = PostCommentAdapter()

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.post_fragment_detail_comment

    override fun initData() {
        binding?.recyclerView?.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(CommonItemDecoration(0, 0))
        // The empty view is inflated without a parent; whether it shows is decided later in
        // onCommentList.
        val bindingEmpty = DataBindingUtil.inflate<PostLayoutEmptyBinding>(LayoutInflater.from(context), R.layout.post_layout_empty, null, false)
        bindingEmpty.emptyImage.setImageResource(R.drawable.post_icon_comment_empty)
        bindingEmpty.emptyHint.text = ResUtils.getString(R.string.post_comment_empty)
        adapter.emptyView = bindingEmpty.root

        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        adapter.addOnItemChildClickListener(R.id.view_click) { _, _, position -> onContentClick(position) }
        adapter.addOnItemChildClickListener(R.id.tv_reply) { _, _, position -> onReplyClick(position) }
        adapter.addOnItemChildClickListener(R.id.av_avatar) { _, _, position -> openUserProfile(position) }
        adapter.addOnItemChildClickListener(R.id.qb_delete) { _, _, position -> onDeleteClick(position) }
        adapter.setOnItemLongClickListener { _, _, position -> onItemLongClick(position) }
    }

    /**
     * Nothing loads on first visibility; comments are fetched only when requestComments is called.
     */
    override fun lazyLoad() {}

    fun requestComments() {
        presenter.loadComments(viewModel.liveId, viewModel.uid)
    }

    fun scrollToComment(commentId: Long) {
        // Deferred with post so the lookup runs later on the UI thread, after work already queued
        // for the list.
        binding?.recyclerView?.post { scrollToCommentPosition(commentId) }
    }

    /**
     * Tapping someone else's comment posts that author to mentionLiveData so a reply can address
     * them. Tapping one's own comment opens the comment input, but only if the host is a
     * PostDetailActivity.
     */
    private fun onContentClick(position: Int) {
        val data = adapter.items[position]
        if (data.uid != UserManager.uid) {
            viewModel.mentionLiveData.value = UserModel().apply {
                uid = data.uid
                nickName = data.nickName
            }
        } else {
            (context as? PostDetailActivity)?.showCommentInput()
        }
    }

    /**
     * Uses the same branching as onContentClick, applied to the reply label.
     */
    private fun onReplyClick(position: Int) {
        val data = adapter.items[position]
        if (data.uid != UserManager.uid) {
            viewModel.mentionLiveData.value = UserModel().apply {
                uid = data.uid
                nickName = data.nickName
            }
        } else {
            (context as? PostDetailActivity)?.showCommentInput()
        }
    }

    private fun onItemClick(position: Int) {
        val data = adapter.items[position]
        if (data.uid != UserManager.uid) {
            viewModel.mentionLiveData.value = UserModel().apply {
                uid = data.uid
                nickName = data.nickName
            }
        } else {
            (context as? PostDetailActivity)?.showCommentInput()
        }
    }

    /**
     * Only the user's own comment consumes the long press and asks for deletion; for others it
     * returns false.
     */
    private fun onItemLongClick(position: Int): Boolean {
        val data = adapter.items[position]
        if (data.uid == UserManager.uid) {
            showDeleteConfirm(position)
            return true
        }
        return false
    }

    private fun onDeleteClick(position: Int) {
        showDeleteConfirm(position)
    }

    /**
     * Logged-out users are sent to login, and a comment without an id does nothing. The id is read
     * before the popup opens, so the confirmed deletion targets that comment even if positions
     * shift meanwhile.
     */
    private fun showDeleteConfirm(position: Int) {
        if (!UserManager.isLoggedIn()) {
            AppRouter.openLogin(context)
            return
        }
        val commentId = adapter.items[position].id ?: return
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(ConfirmPop(context, content = ResUtils.getString(R.string.post_title_delete_comment_confirm)) {
            it.dismiss()
            deleteCommentAt(commentId)
        }).show()
    }

    /**
     * Comments without an author uid are ignored; the profile opens only for logged-in users, and
     * others go to login.
     */
    private fun openUserProfile(position: Int) {
        val uid = adapter.items[position].uid ?: return
        if (UserManager.isLoggedIn()) {
            AppRouter.openUserSpace(context, uid)
        } else {
            AppRouter.openLogin(context)
        }
    }

    /**
     * Brings the first comment with a matching id to the top of the list; does nothing before the
     * layout manager exists.
     */
    private fun scrollToCommentPosition(commentId: Long) {
        val localLayoutManager = layoutManager ?: return
        val index = adapter.items.indexOfFirst { it.id == commentId }
        localLayoutManager.scrollToPositionWithOffset(index, 0)
    }

    private fun deleteCommentAt(commentId: Long) {
        presenter.deleteComment(commentId, viewModel.liveId)
    }

    /**
     * The row is not removed locally; the host activity reloads the post instead, and this
     * requires the host to be a PostDetailActivity.
     */
    override fun deletePostSuccess(postId: Long, commentId: Long) {
        (context as PostDetailActivity).loadPostDetail()
    }

    override fun onCommentList(list: List<PostCommentDataModel>?) {
        adapter.submitList(list)
        // The empty view is enabled only when the adapter holds no items after submission.
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        viewModel.commentCount = adapter.items.size
        // A fresh timestamp is posted as a change signal, so observers fire for each list even
        // when the count is unchanged.
        viewModel.commentDataLiveData.postValue(System.currentTimeMillis())
    }

    companion object {
        fun newInstance(): PostCommentFragment {
            return PostCommentFragment()
        }
    }
}
