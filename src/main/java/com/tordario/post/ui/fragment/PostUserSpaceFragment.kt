/*
 * Shows one user's posts in a paged, pull-to-refresh list and keeps the rows in step with like,
 * delete, refresh and publish events. initData reads the uid and standalone flag, then sets up the
 * refresh header, the adapter with its trailing load-more helper, and the click handlers.
 * lastPostId is the paging cursor: lazyLoad clears it so the next result replaces the list, and
 * each later page is requested after it and appended in onPostListResult. Clicks go to the
 * presenter (like, comment check), the detail screen or the photo service.
 */
package com.tordario.post.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.event.PostDataRefreshEvent
import com.tordario.post.bean.event.PostDeleteEvent
import com.tordario.post.bean.event.PostLikeEvent
import com.tordario.post.databinding.PostFragmentUserSpaceBinding
import com.tordario.post.export.bean.event.PostSuccessEvent
import com.tordario.post.inject.FragmentComponent
import com.tordario.post.inject.MFragment
import com.tordario.post.ui.activity.PostDetailActivity
import com.tordario.post.ui.adapter.PostUserSpaceAdapter
import com.tordario.post.ui.presenter.PostUserSpacePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PostUserSpaceFragment : MFragment<PostUserSpacePresenter, PostFragmentUserSpaceBinding>(),
    PostUserSpacePresenter.View {

    companion object {
        // 构造器
        private const val ARG_STANDALONE = "standalone"
        private const val ARG_UID = "uid"
        /**
         * Both values go into the fragment's arguments Bundle under ARG_UID and ARG_STANDALONE,
         * and initData reads them back with the same keys.
         */
        fun newInstance(uid: Long, isStandalone: Boolean = false): PostUserSpaceFragment {
            val fragment = PostUserSpaceFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_STANDALONE, isStandalone)
            bundle.putLong(ARG_UID, uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    // uid
    private var userId: Long = 0

    // 是否单页面
    private var standalone = false

    // 最后一个动态ID
    private var lastPostId: Long? = null

    // 适配器
    private val adapter: PostUserSpaceAdapter = PostUserSpaceAdapter()

    // 加载更多
    private var loadMoreModule: QuickAdapterHelper? = null

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * 跳转到动态详情
     */
    override fun checkCommentSuccess(postId: Long) {
        PostDetailActivity.navigateToDetail(context, postId, null, true)
    }

    /**
     * 懒加载
     */
    override fun lazyLoad() {
        // Clearing the cursor makes onPostListResult treat the next result as a first page and
        // replace the list with submitList instead of appending. Pull-to-refresh and publish
        // events reload through here too.
        lastPostId = null
        presenter.loadUserPosts(lastPostId, userId)
    }

    /**
     * 点赞成功
     */
    override fun onLikeSuccess(liveId: Long, hasLike: Boolean) {
        // 给动态列表发送点赞消息
        EventBus.getDefault().post(PostLikeEvent(PostUserSpaceFragment::class.java.name, liveId, hasLike))
    }

    /**
     * 动态列表刷新消息
     */
    @Subscribe
    fun onPostDataRefreshEvent(event: PostDataRefreshEvent) {
        // Only PostDataTextBean rows are matched by id, so a row of another type with the same id
        // is left alone.
        val targetBean: PostDataTextBean? = adapter.items.find { bean ->
            bean is PostDataTextBean && bean.id == event.data.id
        } as? PostDataTextBean
        if (targetBean != null) {
            // The loaded bean is changed in place with the event's counters rather than being
            // replaced.
            targetBean.likeCount = event.data.likeCount
            targetBean.hasLike = event.data.hasLike
            targetBean.commentCount = event.data.commentCount
            val index = adapter.items.indexOf(targetBean)
            // indexOf runs on the same list that find searched, so it gives the found row's
            // position, and only that row is redrawn.
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 删除动态成功
     */
    @Subscribe
    fun onPostDeleteEvent(event: PostDeleteEvent) {
        val targetBean: PostDataTextBean? = adapter.items.find { bean ->
            bean is PostDataTextBean && bean.id == event.liveId
        } as? PostDataTextBean
        if (targetBean != null) {
            val index = adapter.items.indexOf(targetBean)
            // removeAt drops the row from the adapter's list and the view; if no loaded row has
            // that id, nothing happens.
            adapter.removeAt(index)
        }
    }

    /**
     * 动态列表点赞消息
     */
    @Subscribe
    fun onPostLikeEvent(event: PostLikeEvent) {
        // onLikeSuccess posts this same event type, so when this fragment receives events it also
        // updates its own row through this handler.
        val targetBean: PostDataTextBean? = adapter.items.find { bean ->
            bean is PostDataTextBean && bean.id == event.liveId
        } as? PostDataTextBean
        if (targetBean != null) {
            targetBean.hasLike = event.hasLike
            if (event.hasLike) {
                // Each event with hasLike true adds one, so the count follows the number of events
                // received.
                targetBean.likeCount = targetBean.likeCount + 1
            } else {
                // The count never goes below zero: likeCount 0 with hasLike false stays 0 instead
                // of becoming -1.
                targetBean.likeCount = (targetBean.likeCount - 1).coerceAtLeast(0)
            }
            val index = adapter.items.indexOf(targetBean)
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 获取服务器数据失败
     */
    override fun onPostListFailed(message: String?) {
        binding?.refreshLayout?.finishRefresh()
        // Only a load-more that is in progress becomes an Error state, which lets the trailing
        // adapter call onFailRetry. A failed refresh only stops the header animation.
        if (loadMoreModule?.trailingLoadState is LoadState.Loading) {
            loadMoreModule?.trailingLoadState = LoadState.Error(Throwable(message))
        }
        showToast(message)
    }

    /**
     * 获取服务器数据结果
     */
    override fun onPostListResult(list: ArrayList<PostDataBaseBean>) {
        binding?.refreshLayout?.finishRefresh()
        // A null cursor marks a first page, from lazyLoad or the first load, and replaces the
        // items. Otherwise the page is appended.
        if (lastPostId == null) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
        // A page smaller than 10 marks the end of the data. With 10 items, more loading stays
        // enabled; with 7, NotLoading(true) stops further onLoad calls.
        loadMoreModule?.trailingLoadState = LoadState.NotLoading(list.size < 10)
        // The empty view is shown only when the merged list has no items, not when one page comes
        // back empty.
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        adapter.notifyDataSetChanged()
        if (list.isNotEmpty()) {
            // An empty page keeps the old cursor. Otherwise the cursor is the last item's id only
            // if that item is a PostDataTextBean; for any other type or a null id, lastPostId
            // becomes null, and the next result replaces the list.
            lastPostId = list.lastOrNull()?.let { bean -> bean as? PostDataTextBean }?.id
        }
    }

    /**
     * 发布成功，刷新列表
     */
    @Subscribe
    fun onPostSuccessEvent(event: PostSuccessEvent) {
        // A new post reloads the list from the first page.
        lazyLoad()
    }

    /**
     * 保存参数
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARG_STANDALONE, standalone)
        outState.putLong(ARG_UID, userId)
    }

    override fun getLayoutId(): Int {
        return com.tordario.post.R.layout.post_fragment_user_space
    }

    override fun initData() {
        // Missing arguments fall back to uid 0 and non-standalone.
        userId = arguments?.getLong(ARG_UID) ?: 0
        standalone = arguments?.getBoolean(ARG_STANDALONE) ?: false

        initRefreshLayout()
        initAdapter()

        // This call must come after standalone is read, because clearBottomMargin returns early
        // when the flag is false.
        clearBottomMargin()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout() {
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        // Pulling down reloads from the first page by clearing the cursor in lazyLoad.
        binding?.refreshLayout?.setOnRefreshListener {
            lazyLoad()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // 设置空布局
        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context), R.layout.basic_layout_empty, null, false
        )
        with(emptyBinding) {
            val message = ResUtils.getString(com.tordario.post.R.string.post_user_space_empty)
            messageView.text = message
            iconView.setImageResource(com.tordario.post.R.drawable.post_icon_list_empty)
        }
        adapter.emptyView = emptyBinding.root
        // The empty view starts enabled. onPostListResult later sets it from whether the list has
        // items.
        adapter.isEmptyViewEnable = true

        // 添加加载更多
        loadMoreModule = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
            // Both callbacks request the page after the current lastPostId. A retry therefore
            // repeats the failed request, unless a refresh has cleared the cursor in between.
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    presenter.loadUserPosts(lastPostId, userId)
                }

                override fun onLoad() {
                    presenter.loadUserPosts(lastPostId, userId)
                }
            })
        }).build()

        // 设置布局管理器
        binding?.recyclerView?.adapter = loadMoreModule?.adapter
        val layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        // 关闭条目动画
        binding?.recyclerView?.itemAnimator = null
        // 添加分割线
        binding?.recyclerView?.addItemDecoration(
            CommonItemDecoration(
                0,
                ResUtils.getDimensionPixelOffset(
                    com.tordario.resources.R.dimen.dp_16
                )
            )
        )

        // 点击事件 进入详情页
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataTextBean)?.id?.let { postId ->
                PostDetailActivity.navigateToDetail(context, postId)
            }
        }

        // 点击事件 评论
        adapter.addOnItemChildClickListener(com.tordario.post.R.id.view_click_comment) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataTextBean)?.id?.let { postId ->
                presenter.checkComment(postId)
            }
        }

        // 点击事件 点赞
        adapter.addOnItemChildClickListener(com.tordario.post.R.id.view_click_like) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataTextBean)?.let { textBean ->
                textBean.id?.let { postId ->
                    presenter.likePost(postId, !textBean.hasLike)
                }
            }
        }

        // 点击事件 预览图片
        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_1) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 0, ArrayList(picList.map { it.first }))
            }
        }

        // Each iv_pic_N listener passes the whole picture list, made from the first element of
        // each pair, together with the zero-based index N-1. Tapping iv_pic_2 opens the viewer at
        // index 1. If the bean is not a PostDataPicBean or the photo service is null, nothing
        // happens.
        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_2) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 1, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_3) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 2, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_4) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 3, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_5) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 4, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_6) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 5, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_7) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 6, ArrayList(picList.map { it.first }))
            }
        }

        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_8) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 7, ArrayList(picList.map { it.first }))
            }
        }

        // iv_pic_9 maps to index 8, the ninth picture. The nine listeners differ only in view id
        // and index.
        adapter.addOnItemChildClickListener(com.tordario.post.R.id.iv_pic_9) { _, _, position ->
            val bean = adapter.items[position]
            (bean as? PostDataPicBean)?.picList?.let { picList ->
                IPhotoService.getService()
                    ?.loadBigPic(context, 8, ArrayList(picList.map { it.first }))
            }
        }

        // Item页面附加监听
        adapter.addOnViewAttachStateChangeListener(ViewAttachStateListener())
    }

    /**
     * 单页面取消底部间距
     */
    private fun clearBottomMargin() {
        if (!standalone) {
            return
        }
        val layoutParams = binding?.recyclerView?.layoutParams
        // The margin is cleared only when the view has margin params; any other params type leaves
        // the layout unchanged.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        marginLayoutParams.bottomMargin = 0
        // Assigning the params back makes the view apply the zero bottom margin in its next
        // layout.
        binding?.recyclerView?.layoutParams = marginLayoutParams
    }


}
