/*
 * Shows one post in full: the author header, the title and text, a picture grid picked by picture
 * count, a row of liker avatars, and the comment and like fragments in a ViewPager2. ARouter
 * injects the route arguments. initData wires every listener and then asks the presenter for the
 * detail. The presenter answers through the View callbacks, chiefly onPostDetail, and results are
 * also sent to other screens as EventBus events tagged with this class name. PostDetailViewModel
 * holds the loaded post, the author uid, the post id and the pending mention. The bottom switches
 * between a small comment entry and the full input box through showCommentInput and
 * resetCommentInput.
 */
package com.tordario.post.ui.activity

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.expand.setVisibleOrInvisible
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.scop.launchScope
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.basic.widget.pop.ListBottomPop
import com.tordario.basic.widget.ui.AvatarImageView
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.componentmessage_export.bean.datamodel.MentionDataModel
import com.tordario.componentmessage_export.ui.widget.GroupInputBoxLayout
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.event.PostDataRefreshEvent
import com.tordario.post.bean.event.PostDeleteEvent
import com.tordario.post.bean.event.PostFavorEvent
import com.tordario.post.bean.response.PostLikeItemResponse
import com.tordario.post.bean.viewmodel.PostDetailViewModel
import com.tordario.post.databinding.PostActivityPostDetailBinding
import com.tordario.post.databinding.PostWidgetPicEightBinding
import com.tordario.post.databinding.PostWidgetPicFiveBinding
import com.tordario.post.databinding.PostWidgetPicFourBinding
import com.tordario.post.databinding.PostWidgetPicNineBinding
import com.tordario.post.databinding.PostWidgetPicOneDetailBinding
import com.tordario.post.databinding.PostWidgetPicSevenBinding
import com.tordario.post.databinding.PostWidgetPicSixBinding
import com.tordario.post.databinding.PostWidgetPicThreeBinding
import com.tordario.post.databinding.PostWidgetPicTwoBinding
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.fragment.PostCommentFragment
import com.tordario.post.ui.fragment.PostLikeFragment
import com.tordario.post.ui.helper.ImageLoadHelper
import com.tordario.post.ui.presenter.PostDetailPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import popup.SimplePopupCallback

/**
 * 动态详情页：作者信息、正文与图片、点赞列表、评论列表，以及手动触发的评论输入区。
 */
@Route(
    path = "/post/PostDetailActivity",
    name = "动态详情"
)
/**
 * Implements PostDetailPresenter.View, so every load, follow, like, report and delete result
 * arrives through the override methods below.
 */
class PostDetailActivity : MActivity<PostDetailPresenter, PostActivityPostDetailBinding>(), PostDetailPresenter.View {

    /**
     * Post id from the route, 0 when absent. It is used for loading, refreshing and checkComment,
     * and is copied into viewModel.liveId.
     */
    @Autowired
    @JvmField
    var id: Long = 0
    /**
     * When above 0, every commentDataLiveData emission scrolls the page and asks commentFragment
     * to scroll to this comment. navigateToDetail writes 0 when no comment is given.
     */
    @Autowired
    @JvmField
    var commentId: Long = 0
    /**
     * 详情页打开后是否自动拉起评论输入框。
     */
    @Autowired
    @JvmField
    var isShowCommend: Boolean = false

    /**
     * Scoped to this activity through ViewModelProvider(this), and created lazily on first use in
     * initData.
     */
    private val viewModel: PostDetailViewModel by lazy { ViewModelProvider(this).get(PostDetailViewModel::class.java) }
    /**
     * Each fragment is a single lazy instance. The same object is placed in the pager and called
     * directly from onPostDetail and the comment observer.
     */
    private val commentFragment by lazy { PostCommentFragment.newInstance() }
    private val likeFragment by lazy { PostLikeFragment.newInstance() }
    /**
     * Built on the first onLoading(true) and reused for every later show and dismiss.
     */
    private var loadingDialog: QMUITipDialog? = null

    override fun getLayoutId(): Int = R.layout.post_activity_post_detail

    override fun isImmersionEnabled(): Boolean = false

    /**
     * Sets the status bar directly: transparent and non-dark font, with fitsSystemWindows so the
     * content is laid out below it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this@PostDetailActivity)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * 详情页初始化：
     * 1. 注册评论/点赞回调；
     * 2. 初始化评论输入与 mention 联动；
     * 3. 绑定关注、点赞、删除、举报等交互；
     * 4. 拉取详情数据。
     */
    override fun initData() {
        // resetCommentInput applies this same nav bar colour again once the keyboard has closed.
        BarUtils.setNavBarColor(this, ResUtils.getColor(com.tordario.resources.R.color.background_light_color))
        // Delete, report and onPostDeleted read liveId, while loading and checkComment read id;
        // both hold the same route value.
        viewModel.liveId = id
        // A tap on the root that no child consumes closes the soft keyboard.
        mBinding.root.setThrottledClick { KeyboardUtils.hideSoftInput(this) }

        // A non-null user opens the input with an @mention prefilled, labelled by nickName or by
        // userId when nickName is null. Null emissions are ignored, so resetCommentInput can clear
        // the value without reopening the input.
        viewModel.mentionLiveData.observe(this) { user ->
            if (user != null) {
                showCommentInput(MentionDataModel((user.nickName ?: user.userId), user.uid))
            }
        }

        // 评论列表与点赞列表放进 ViewPager2，禁止手势滑动切换。
        val fragments = arrayListOf<Fragment>(commentFragment, likeFragment)
        // A limit of 2 with two pages keeps both fragments alive, so onPostDetail can refresh
        // either one even when it is not the current page.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = ViewPager2Adapter(this, fragments)

        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        // Pull-to-refresh runs the same load as the first open. onPostDetail and onDataError both
        // call finishRefresh, so the header closes on success and on failure.
        mBinding.refreshLayout.setOnRefreshListener {
            loadPostDetail()
        }

        // Returning true consumes every touch on the input overlay, so taps do not fall through to
        // the views behind it.
        mBinding.awareLayout.setOnTouchListener { _, _ ->
            true
        }
        // 点击空白区取消底部评论输入态，回到普通展示态。
        mBinding.topDivider.setOnTouchListener { _, _ ->
            resetCommentInput()
            // The touch is consumed so it does not also reach the views underneath.
            true
        }
        // Caps typed comments at 100 characters; the length filter truncates pasted text that is
        // longer.
        mBinding.inputBoxLayout.mBinding.etInput.filters = arrayOf(InputFilter.LengthFilter(100))
        mBinding.inputBoxLayout.onSendListener = object : GroupInputBoxLayout.OnSendListener {
            // A blank comment only shows a toast and leaves the input open. A logged-out user gets
            // the login screen, through checkLogin, and the input is closed. Otherwise the comment
            // is sent and the input is reset right away, without waiting for the presenter's
            // result.
            override fun onTextSend(editable: Editable) {
                val content = editable.trim().toString()
                if (content.isEmpty() || content.isBlank()) {
                    showToast(ResUtils.getString(R.string.post_comment_empty_hint))
                    return
                }
                if (!checkLogin()) {
                    resetCommentInput()
                    return
                }
                // If the post or its id has not loaded yet, nothing is sent, but the input is
                // still reset below.
                viewModel.data?.let {
                    it.id?.let { postId ->
                        val uName = viewModel.mentionLiveData.value?.nickName ?: ""
                        var uId: Long? = null
                        // The mention uid is attached only if the text still holds "@name".
                        // Example: with a pending mention for Ann, "@Ann hi" sends Ann's uid, but
                        // "hi" (the mention erased) sends null.
                        if (uName.isNotBlank() && content.indexOf("@$uName") != -1) {
                            uId = viewModel.mentionLiveData.value?.uid
                        }
                        presenter.postComment(postId, editable.trim().toString(), uId)
                    }
                }
                resetCommentInput()
            }

            // GIF sending is a no-op on this screen.
            override fun onGifSend(str: String) {}
        }

        // The more menu has a single entry. The post author sees delete and anyone else sees
        // report; both the label and the action depend on whether the author uid equals
        // UserManager.uid.
        mBinding.cvHeader.mBinding.ivMore.setThrottledClick {
            if (!checkLogin()) {
                return@setThrottledClick
            }
            val pop = ListBottomPop(this)
            pop.popListener = object : ListBottomPop.PopListener {
                override fun onItemSelected(pos: Int) {
                    // The ownership check is repeated on selection rather than captured, so it
                    // matches the label that beforeShow set for this showing.
                    val isMySelf = (viewModel.data?.user?.uid == UserManager.uid)
                    if (isMySelf) {
                        if (pos == 0) {
                            XPopup.Builder(this@PostDetailActivity).isDestroyOnDismiss(true)
                                .asCustom(ConfirmPop(this@PostDetailActivity,
                                    content = ResUtils.getString(R.string.post_title_delete_post_confirm)) { confirmPop ->
                                    confirmPop.dismiss()
                                    // Deletion only runs after the confirm dialog, using liveId as
                                    // the post id; the dialog is destroyed on dismiss.
                                    presenter.deleteComment(viewModel.liveId)
                                }).show()
                        }
                    } else {
                        if (pos == 0) {
                            presenter.reportPost(viewModel.liveId)
                        }
                    }
                }
            }
            // The list content is filled in beforeShow, so each opening reflects the author of the
            // post loaded at that moment.
            XPopup.Builder(this)
                .setPopupCallback(object : SimplePopupCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        val isMySelf = (viewModel.data?.user?.uid == UserManager.uid)
                        if (isMySelf) {
                            pop.setData(arrayListOf(ResUtils.getString(R.string.post_delete)))
                        } else {
                            pop.setData(
                                arrayListOf(
                                    ResUtils.getString(com.tordario.message.export.R.string.message_export_chat_report)
                                )
                            )
                        }
                    }

                })
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
                .isViewMode(true)
                .asCustom(pop)
                .show()
        }
        // viewModel.uid is the author uid set in onPostDetail; it stays at its initial value until
        // a detail has loaded.
        mBinding.viewHeader.mBinding.avAvatar.setThrottledClick {
            if (checkLogin()) {
                AppRouter.openUserSpace(this@PostDetailActivity, viewModel.uid)
            }
        }
        // The button text acts as the follow state. addFavorSuccess and cancleFavorSuccess write
        // the two strings this compares against, so a click toggles from whatever was last shown.
        mBinding.viewHeader.mBinding.tvFollow.setThrottledClick {
            if (!checkLogin()) {
                return@setThrottledClick
            }
            if (mBinding.viewHeader.mBinding.tvFollow.text == ResUtils.getString(com.tordario.resources.R.string.basic_has_following)) {
                presenter.cancelFavor(viewModel.uid)
            } else {
                presenter.addFavor(viewModel.uid)
            }
        }
        // Both comment entries ask the presenter to check commenting first; checkCommentSuccess
        // then opens the input after 100 ms.
        mBinding.qlBottom.setThrottledClick {
            if (checkLogin()) {
                presenter.checkComment(id)
            }
        }

        mBinding.viewBottom.mBinding.viewClickComment.setThrottledClick {
            if (checkLogin()) {
                presenter.checkComment(id)
            }
        }

        // Sends the inverse of the current hasLike, so one click toggles the like. Nothing happens
        // before the post has loaded.
        mBinding.viewBottom.mBinding.viewClickLike.setThrottledClick {
            if (!checkLogin()) {
                return@setThrottledClick
            }
            viewModel.data?.let {
                it.id?.let { postId ->
                    presenter.like(postId, !it.hasLike)
                }
            }
        }

        // Each emission rewrites the comment summary from viewModel.commentCount. isShowCommend is
        // one-shot: it is cleared on first use, the page scrolls only if at least one comment
        // exists, and the input opens either way.
        viewModel.commentDataLiveData.observe(this) {
            // 评论数刷新时，除了更新摘要文案，还要处理“点评论进详情后自动弹出输入框”这类联动。
            mBinding.nameTextView.text = "查看全部${viewModel.commentCount}条评论  ›"
            if (isShowCommend) {
                isShowCommend = false
                if (viewModel.commentCount > 0) {
                    mBinding.scrollLayout.smoothScrollTo(0, mBinding.rootLayout.height)
                }
                // The input opens 300 ms later, posted on the viewPager's queue after the scroll
                // has started.
                mBinding.viewPager.postDelayed({
                    showCommentInput()
                }, 300)
            }
            // Unlike isShowCommend, this flag is never cleared, so the scroll-to-comment repeats
            // on every comment emission.
            if (commentId > 0) {
                launchScope {
                    mBinding.scrollLayout.smoothScrollTo(0, mBinding.rootLayout.height)
                    mBinding.viewPager.postDelayed({
                        commentFragment.scrollToComment(commentId)
                    }, 300)
                }
            }
        }
        // Each like emission rebuilds the avatar row from scratch.
        viewModel.likeDataLiveData.observe(this) {
            renderLikeAvatars(it)
        }

        // The first load is started last, so its result finds every observer and listener already
        // in place.
        loadPostDetail()
    }

    /**
     * Used by the first load and by pull-to-refresh; it always requests the route id.
     */
    fun loadPostDetail() {
        presenter.loadPostDetail(id)
    }

    /**
     * Returns false and also opens the login screen, so callers only need to return on false.
     */
    private fun checkLogin(): Boolean {
        return if (UserManager.isLoggedIn()) {
            true
        } else {
            AppRouter.openLogin(this)
            false
        }
    }

    /**
     * 打开评论输入态，并按需预填一条 @ mention。
     *
     * 详情页里评论输入是懒展开的：先显示轻量入口，只有用户主动点击评论时才切到输入布局。
     */
    fun showCommentInput(mentionDataModel: MentionDataModel? = null) {
        // Opening the input also requires login; a logged-out user goes to the login screen
        // instead.
        if (!checkLogin()) {
            return
        }
        // The entry becomes invisible rather than gone, so it keeps its space while the overlay
        // takes its place.
        mBinding.qlBottom.setVisibleOrInvisible(false)
        mBinding.awareLayout.setVisibleOrInvisible(true)
        mBinding.inputBoxLayout.collapseInputView()
        // The mention is inserted after the input layout is switched in.
        if (mentionDataModel != null) {
            mBinding.inputBoxLayout.insertMention(mentionDataModel)
        }
    }

    /**
     * 关闭评论输入态，恢复底部评论摘要。
     */
    private fun resetCommentInput() {
        // Cleared only when set, which spares the observer a redundant null emission; the observer
        // ignores null anyway.
        if (viewModel.mentionLiveData.value != null) {
            viewModel.mentionLiveData.value = null
        }
        // Text and emoji panel are cleared at once, but the layout swap waits for the keyboard
        // callback.
        mBinding.inputBoxLayout.mBinding.etInput.text.clear()
        mBinding.inputBoxLayout.hideEmojiPanel()
        // Once the keyboard is hidden, the nav bar colour is restored, the overlay is hidden and
        // the bottom entry is shown again.
        mBinding.awareLayout.hideKeyboard(mBinding.inputBoxLayout.mBinding.etInput) {
            BarUtils.setNavBarColor(this@PostDetailActivity, ResUtils.getColor(com.tordario.resources.R.color.background_light_color))
            mBinding.awareLayout.setVisibleOrInvisible(false)
            mBinding.qlBottom.setVisibleOrInvisible(true)
        }
    }

    /**
     * 删除成功后统一发出删除事件，并关闭详情页。
     */
    override fun deletePostSuccess(id: Long) {
        // The event carries this class name and the presenter-supplied id, so list screens can
        // drop the post before this page closes.
        EventBus.getDefault().post(PostDeleteEvent(PostDetailActivity::class.java.name, id))
        finish()
    }

    /**
     * 详情页共享态同步：
     * 1. 详情头部和底部统计；
     * 2. 评论 Fragment 首屏；
     * 3. 点赞 Fragment 首屏；
     * 4. 外部列表的刷新事件；
     * 5. 按图片数量加载图片布局。
     */
    override fun onPostDetail(detail: PostDataBaseBean) {
        // A successful load re-enables the more button, which onDataError disables, and ends any
        // pull-refresh.
        mBinding.viewLoading.setVisibleOrGone(false)
        mBinding.cvHeader.mBinding.ivMore.isClickable = true
        mBinding.refreshLayout.finishRefresh()
        (detail as? PostDataTextBean)?.let {
            viewModel.uid = it.user?.uid ?: 0L
            viewModel.data = it
            mBinding.tvTitle.text = it.title
            mBinding.tvTitle.setVisibleOrGone(!it.title.isBlank())
            mBinding.tvContent.text = it.content
            mBinding.tvContent.setVisibleOrGone(!it.content.isNullOrEmpty())
            mBinding.contentTextView.text = "${it.likeCount}人赞过"
            mBinding.nameTextView.text = "查看全部${it.commentCount}条评论  ›"
            // Other screens receive the refreshed post so their copies match this one.
            EventBus.getDefault().post(PostDataRefreshEvent(PostDetailActivity::class.java.name, it))
        }
        // Both fragments reload on every detail result, including a pull-refresh.
        commentFragment.requestComments()
        likeFragment.refresh()
        mBinding.viewHeader.setData(detail)
        mBinding.viewBottom.setData(detail)
        // The old grid is removed first, so a refresh does not stack a second grid on the first.
        mBinding.flPic.removeAllViews()
        // postType chooses a layout with that many slots, filled from picList indexes 0 up to
        // postType minus 1. Example: 3 inflates the three-picture layout and binds indexes 0, 1
        // and 2. Pictures are bound only when detail is a PostDataPicBean with a non-null picList.
        when (detail?.postType) {
            1 -> {
                PostWidgetPicOneDetailBinding.inflate(
                    LayoutInflater.from(this),
                    mBinding.flPic,
                    true
                ).apply {
                    (detail as? PostDataPicBean)?.let {
                        it.picList?.let { picList ->
                            bindPicture(ivPic1, 0, picList)
                        }
                    }
                }
            }

            2 -> {
                PostWidgetPicTwoBinding
                    .inflate(LayoutInflater.from(this), mBinding.flPic, true)
                    .apply {
                        (detail as? PostDataPicBean)?.let {
                            it.picList?.let { picList ->
                                bindPicture(ivPic1, 0, picList)
                                bindPicture(ivPic2, 1, picList)
                            }
                        }
                    }
            }

            3 -> {
                PostWidgetPicThreeBinding
                    .inflate(LayoutInflater.from(this), mBinding.flPic, true)
                    .apply {
                        (detail as? PostDataPicBean)?.let {
                            it.picList?.let { picList ->
                                bindPicture(ivPic1, 0, picList)
                                bindPicture(ivPic2, 1, picList)
                                bindPicture(ivPic3, 2, picList)
                            }
                        }
                    }
            }

            4 -> {
                PostWidgetPicFourBinding.inflate(
                    LayoutInflater.from(this),
                    mBinding.flPic,
                    true
                ).apply {
                    (detail as? PostDataPicBean)?.let {
                        it.picList?.let { picList ->
                            bindPicture(ivPic1, 0, picList)
                            bindPicture(ivPic2, 1, picList)
                            bindPicture(ivPic3, 2, picList)
                            bindPicture(ivPic4, 3, picList)
                        }
                    }
                }
            }

            5 -> {
                PostWidgetPicFiveBinding.inflate(
                    LayoutInflater.from(this),
                    mBinding.flPic,
                    true
                ).apply {
                    (detail as? PostDataPicBean)?.let {
                        it.picList?.let { picList ->
                            bindPicture(ivPic1, 0, picList)
                            bindPicture(ivPic2, 1, picList)
                            bindPicture(ivPic3, 2, picList)
                            bindPicture(ivPic4, 3, picList)
                            bindPicture(ivPic5, 4, picList)
                        }
                    }
                }
            }

            6 -> {
                PostWidgetPicSixBinding
                    .inflate(LayoutInflater.from(this), mBinding.flPic, true)
                    .apply {
                        (detail as? PostDataPicBean)?.let {
                            it.picList?.let { picList ->
                                bindPicture(ivPic1, 0, picList)
                                bindPicture(ivPic2, 1, picList)
                                bindPicture(ivPic3, 2, picList)
                                bindPicture(ivPic4, 3, picList)
                                bindPicture(ivPic5, 4, picList)
                                bindPicture(ivPic6, 5, picList)
                            }
                        }
                    }
            }

            7 -> {
                PostWidgetPicSevenBinding
                    .inflate(LayoutInflater.from(this), mBinding.flPic, true)
                    .apply {
                        (detail as? PostDataPicBean)?.let {
                            it.picList?.let { picList ->
                                bindPicture(ivPic1, 0, picList)
                                bindPicture(ivPic2, 1, picList)
                                bindPicture(ivPic3, 2, picList)
                                bindPicture(ivPic4, 3, picList)
                                bindPicture(ivPic5, 4, picList)
                                bindPicture(ivPic6, 5, picList)
                                bindPicture(ivPic7, 6, picList)
                            }
                        }
                    }
            }

            8 -> {
                PostWidgetPicEightBinding
                    .inflate(LayoutInflater.from(this), mBinding.flPic, true)
                    .apply {
                        (detail as? PostDataPicBean)?.let {
                            it.picList?.let { picList ->
                                bindPicture(ivPic1, 0, picList)
                                bindPicture(ivPic2, 1, picList)
                                bindPicture(ivPic3, 2, picList)
                                bindPicture(ivPic4, 3, picList)
                                bindPicture(ivPic5, 4, picList)
                                bindPicture(ivPic6, 5, picList)
                                bindPicture(ivPic7, 6, picList)
                                bindPicture(ivPic8, 7, picList)
                            }
                        }
                    }
            }

            9 -> {
                PostWidgetPicNineBinding.inflate(
                    LayoutInflater.from(this),
                    mBinding.flPic,
                    true
                ).apply {
                    (detail as? PostDataPicBean)?.let {
                        it.picList?.let { picList ->
                            bindPicture(ivPic1, 0, picList)
                            bindPicture(ivPic2, 1, picList)
                            bindPicture(ivPic3, 2, picList)
                            bindPicture(ivPic4, 3, picList)
                            bindPicture(ivPic5, 4, picList)
                            bindPicture(ivPic6, 5, picList)
                            bindPicture(ivPic7, 6, picList)
                            bindPicture(ivPic8, 7, picList)
                            bindPicture(ivPic9, 8, picList)
                        }
                    }
                }
            }

            else -> {
                // Any other postType, including null, hides the picture frame.
                mBinding.flPic.setVisibleOrGone(false)
            }
        }
    }

    /**
     * 详情页普通错误文案走通用 Toast，并禁用更多按钮。
     */
    override fun onDataError(msg: String?) {
        // Ends the refresh and disables the more button, so the menu cannot act on a post that
        // failed to load.
        mBinding.refreshLayout.finishRefresh()
        showToast(msg)
        mBinding.cvHeader.mBinding.ivMore.isClickable = false
    }

    /**
     * Sets the "following" text that the follow click reads, so the next click will unfollow.
     */
    override fun addFavorSuccess() {
        showToast(ResUtils.getString(com.tordario.message.export.R.string.message_export_follow_success))
        mBinding.viewHeader.mBinding.tvFollow.text = ResUtils.getString(com.tordario.resources.R.string.basic_has_following)
        // The event carries the state just reached, so lists showing this post follow each toggle.
        EventBus.getDefault().post(PostFavorEvent(PostDetailActivity::class.java.name, id, true))
    }

    /**
     * Restores the plain follow text, so the next click follows again, and sends the matching
     * event with false.
     */
    override fun cancleFavorSuccess() {
        showToast(ResUtils.getString(com.tordario.message.export.R.string.message_export_unfollow_success))
        mBinding.viewHeader.mBinding.tvFollow.text = ResUtils.getString(com.tordario.resources.R.string.basic_follow)
        EventBus.getDefault().post(PostFavorEvent(PostDetailActivity::class.java.name, id, false))
    }

    override fun reportSuccess() {
        showToast(ResUtils.getString(R.string.post_report_success))
    }

    /**
     * The uid argument is not used. The input opens 100 ms later, posted on the viewPager.
     */
    override fun checkCommentSuccess(uid: Long) {
        mBinding.viewPager.postDelayed({
            showCommentInput()
        }, 100)
    }

    /**
     * 重建点赞摘要区，最多展示 5 个头像。
     */
    private fun renderLikeAvatars(items: List<PostLikeItemResponse>) {
        // The row is cleared and rebuilt on each call. It shows at most the first five likers,
        // each with a dp_4 end margin; for example, 8 likes give 5 avatars.
        val avatarLayout = mBinding.likeAvatarContainer
        avatarLayout.removeAllViews()
        val spacing = resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_4)
        items.take(5).forEach { item ->
            val avatarView = LayoutInflater.from(this)
                .inflate(R.layout.post_item_like_summary_avatar, avatarLayout, false) as AvatarImageView
            avatarView.loadAvatar(item.avatar ?: "", null)
            // Inflating with avatarLayout as parent, without attaching, gives the parent's
            // LayoutParams type, which this cast takes to be LinearLayout's.
            avatarView.layoutParams = (avatarView.layoutParams as LinearLayout.LayoutParams).apply {
                marginEnd = spacing
            }
            avatarView.setOnClickListener {
                // Tapping an avatar opens that liker's user space, after the login check.
                if (checkLogin()) {
                    AppRouter.openUserSpace(this, item.uid.toLong())
                }
            }
            avatarLayout.addView(avatarView)
        }
    }

    /**
     * Each pair holds two URLs that chooseUrl picks between, with singlePic true only when the
     * post has exactly one picture. pairs must have more than pos entries. A click opens the big
     * picture viewer at pos over all first URLs; for example, tapping index 1 of three opens the
     * viewer at 1 with all three.
     */
    private fun bindPicture(iv: ImageView, pos: Int, pairs: ArrayList<Pair<String, String>>) {
        val pi = pairs[pos]
        val singlePic = pairs.size == 1
        ImageLoadHelper.loadImage(
            iv,
            ImageLoadHelper.chooseUrl(pi.first, pi.second, singlePic),
            singlePic
        )
        iv.setThrottledClick {
            IPhotoService.getService()?.loadBigPic(this, pos, ArrayList(pairs.map { it.first }))
        }
    }

    /**
     * Show reuses one dialog; hide only dismisses it if it exists.
     */
    override fun onLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this, "", QMUITipDialog.Builder.ICON_TYPE_LOADING)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Shows the deleted hint, posts the same delete event as deletePostSuccess but with liveId,
     * and closes the page.
     */
    override fun onPostDeleted() {
        showToast(ResUtils.getString(R.string.post_hint_deleted))
        EventBus.getDefault().post(PostDeleteEvent(PostDetailActivity::class.java.name, viewModel.liveId))
        finish()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    companion object {

        /**
         * 跳动态详情页
         */
        fun navigateToDetail(context: Context?, id: Long, commentId: Long? = null, isShowCommend: Boolean = false) {
            // The extra keys match the @Autowired field names, so ARouter fills id, commentId and
            // isShowCommend. A null commentId becomes 0, which turns off scrolling to a comment.
            ARouter.getInstance().build("/post/PostDetailActivity")
                .withLong("id", id)
                .withLong("commentId", commentId ?: 0)
                .withBoolean("isShowCommend", isShowCommend)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
