/*
 * Shows a paged, pull-to-refresh list of posts whose query depends on the sortType argument; type
 * 2 loads a nearby list from stored or event-supplied coordinates. initData wires the refresh
 * header, the empty view and a trailing load-more footer. refreshData and the footer callbacks ask
 * the presenter for a page, and onGroundListResult or onGroundListFailed feed the answer back into
 * the adapter, with lastId as the paging cursor. Like, favor, delete and edit results travel
 * through EventBus, and each subscribed list, this one included, patches its matching item in
 * place. Item and child clicks lead to profiles, login, post detail or the picture viewer.
 */
package com.tordario.post.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.post.R
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.datamodel.PostDataPicBean
import com.tordario.post.bean.datamodel.PostDataTextBean
import com.tordario.post.bean.event.PostDataRefreshEvent
import com.tordario.post.bean.event.PostDeleteEvent
import com.tordario.post.bean.event.PostFavorEvent
import com.tordario.post.bean.event.PostGetLocationEvent
import com.tordario.post.bean.event.PostLikeEvent
import com.tordario.post.databinding.PostFragmentGroundListBinding
import com.tordario.post.databinding.PostItemListPicBinding
import com.tordario.post.databinding.PostItemListTextBinding
import com.tordario.post.export.bean.event.PostSuccessEvent
import com.tordario.post.inject.FragmentComponent
import com.tordario.post.inject.MFragment
import com.tordario.post.ui.activity.PostDetailActivity
import com.tordario.post.ui.adapter.PostListAdapter
import com.tordario.post.ui.presenter.PostGroundPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PostGroundListFragment : MFragment<PostGroundPresenter, PostFragmentGroundListBinding>(), PostGroundPresenter.View {
	companion object {
		private const val SORT_TYPE_KEY = "sortType"

		/**
		 * Puts the sort type into arguments, where initData reads it back; if arguments are
		 * missing, sortType stays null and every query falls back to 0 through the ?: 0 defaults.
		 */
		fun newInstance(sortType: Int) = PostGroundListFragment().apply {
			arguments = Bundle().apply {
				putInt(SORT_TYPE_KEY, sortType)
			}
		}
	}

	/**
	 * Wraps the adapter with the load-more footer. Its trailingLoadState is what the result
	 * callbacks update, and it stays null until initData runs.
	 */
	private var loadStateHelper: QuickAdapterHelper? = null
	/**
	 * Created on the first onLoading(true) and reused after that.
	 */
	private var loadingDialog: QMUITipDialog? = null
	private var sortType: Int? = null
	/**
	 * Paging cursor: null makes the next result replace the list, otherwise the result is
	 * appended. After each non-empty page it becomes the id of the last item if that item is a
	 * PostDataTextBean, and null if it is not.
	 */
	private var lastId: Long? = null
	/**
	 * A value below 1.0 in either coordinate counts as unknown. refreshData and initData then
	 * reload both from SPUtils, where a missing key yields -1.
	 */
	private var latitude: Double = 0.0
	private var longitude: Double = 0.0

	private val adapter = PostListAdapter()

	override fun inject(component: FragmentComponent) {
		component.inject(this)
	}

	/**
	 * Presenter callback after checkComment succeeds; opens the post detail with true as the last
	 * argument.
	 */
	override fun checkCommentSuccess(liveId: Long) {
		PostDetailActivity.navigateToDetail(context, liveId, null, true)
	}

	override fun favorSuccess(liveId: Long, isFavor: Boolean) {
		//通过eventbus发给每个界面
		EventBus.getDefault().post(PostFavorEvent(this.javaClass.name, liveId, isFavor))
	}

	/**
	 * Starts the first page through refreshData, which also clears the cursor.
	 */
	override fun lazyLoad() {
		refreshData()
	}

	override fun onGroundListFailed(errorMsg: String?) {
		// On failure the loaded items stay in place; a failed load-more offers a retry in the footer.
		binding?.refreshLayout?.finishRefresh()
		// Only a load-more that is in flight has its footer switched to Error, so a failed
		// pull-to-refresh leaves the footer as it was.
		if (loadStateHelper?.trailingLoadState is LoadState.Loading) {
			loadStateHelper?.trailingLoadState = LoadState.Error(Throwable(errorMsg))
		}
		// The empty view shows only when nothing is loaded, so a failure on a list that already
		// has items keeps those items visible.
		adapter.isEmptyViewEnable = adapter.items.isEmpty()
		showToast(errorMsg)
	}

	override fun onGroundListResult(list: ArrayList<PostDataBaseBean>) {
		binding?.refreshLayout?.finishRefresh()
		// A null lastId means this answers refreshData, so the list is replaced and scrolled to
		// the top; any other value appends the page.
		if (lastId == null) {
			binding?.recyclerView?.smoothScrollToPosition(0)
			adapter.submitList(list)
		} else {
			adapter.addAll(list)
		}
		// A short page ends paging. For example, 7 items set NotLoading(true), which marks the end
		// of the list, while 10 or more leave the footer able to load again.
		if (list.size < 10) {
			loadStateHelper?.trailingLoadState = LoadState.NotLoading(true)
		} else {
			loadStateHelper?.trailingLoadState = LoadState.NotLoading(false)
		}
		adapter.isEmptyViewEnable = adapter.items.isEmpty()
		// Full rebind after the empty-view flag may have changed.
		adapter.notifyDataSetChanged()
		// An empty page leaves lastId unchanged, so a refresh that returns nothing keeps it null.
		if (list.isNotEmpty()) {
			lastId = (list.last() as? PostDataTextBean)?.id
		}
	}

	override fun onLikeSuccess(liveId: Long, hasLike: Boolean) {
		//通过eventbus发给每个界面
		EventBus.getDefault().post(PostLikeEvent(this.javaClass.name, liveId, hasLike))
	}

	override fun onLoading(isLoading: Boolean) {
		if (isLoading) {
			if (loadingDialog == null) {
				loadingDialog = createTipDialog(context, "", 1)
			}
			loadingDialog?.show()
		} else {
			loadingDialog?.dismiss()
		}
	}

	/**
	 * Copies like count, like state and comment count onto the first PostDataTextBean with the
	 * same id and redraws only that row. Items of other types are not searched, and no match does
	 * nothing.
	 */
	@Subscribe
	fun onPostDataRefreshEvent(event: PostDataRefreshEvent) {
		adapter.items.filterIsInstance<PostDataTextBean>()
			.firstOrNull {
				(it.id == event.data.id)
			}?.let {
				it.likeCount = event.data.likeCount
				it.hasLike = event.data.hasLike
				it.commentCount = event.data.commentCount
				adapter.notifyItemChanged(adapter.items.indexOf(it))
			}
	}

	@Subscribe
	fun onPostDeleteEvent(event: PostDeleteEvent) {
		adapter.items.filterIsInstance<PostDataTextBean>()
			.firstOrNull {
				(it.id == event.liveId)
			}?.let {
				adapter.removeAt(adapter.items.indexOf(it))
			}
	}

	@Subscribe
	fun onPostFavorEvent(event: PostFavorEvent) {
		adapter.items.filterIsInstance<PostDataTextBean>()
			.firstOrNull {
				(it.id == event.liveId)
			}?.let {
				it.favor = event.isFavor
				adapter.notifyItemChanged(adapter.items.indexOf(it))
			}
	}

	@Subscribe
	fun onPostGetLocationEvent(event: PostGetLocationEvent) {
		LogUtils.d("收到经纬度" + event.latitude + event.longitude)
		if (sortType == 2) {
			latitude = event.latitude
			longitude = event.longitude
			refreshData()
		}
	}

	@Subscribe
	fun onPostLikeEvent(event: PostLikeEvent) {
		adapter.items.filterIsInstance<PostDataTextBean>()
			.firstOrNull {
				(it.id == event.liveId)
			}?.let {
				it.hasLike = event.hasLike
				if (event.hasLike) {
					it.likeCount++
				} else {
					it.likeCount = (it.likeCount - 1).coerceAtLeast(0)
				}
				adapter.notifyItemChanged(adapter.items.indexOf(it))
			}
	}

	@Subscribe
	fun onPostSuccessEvent(event: PostSuccessEvent) {
		if (sortType == 0) {
			refreshData()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// A null sortType is saved as 0.
		outState.putInt(SORT_TYPE_KEY, sortType ?: 0)
	}

	/**
	 * Restarts paging: clearing lastId makes onGroundListResult replace the list. Any type other
	 * than 2 calls loadGroundList, with 0 for a null sortType. Type 2 needs both coordinates at
	 * 1.0 or more; otherwise it only stops the refresh spinner. For example, stored -1 values
	 * leave the list untouched.
	 */
	fun refreshData() {
		lastId = null
		if (latitude < 1.0 || longitude < 1.0) {//没拿到经纬度，需要自定义获取
			latitude = SPUtils.getInstance().getString("locations_lat_key", "-1").toDouble()
			longitude = SPUtils.getInstance().getString("locations_lon_key", "-1").toDouble()
		}
		if (sortType == 0 || sortType != 2) {
			presenter.loadGroundList(lastId, sortType ?: 0, longitude, latitude)
		} else if (sortType == 2) {
			if (latitude < 1.0 || longitude < 1.0) {
				binding?.refreshLayout?.finishRefresh()
			} else {
				presenter.loadNearbyList(lastId, longitude, latitude)
			}
		}
	}

	override fun getLayoutId(): Int = R.layout.post_fragment_ground_list

	override fun initData() {
		// Read before anything below branches on sortType.
		sortType = arguments?.getInt(SORT_TYPE_KEY)

		binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
		binding?.refreshLayout?.setOnRefreshListener(::onRefreshRequested)
		if (latitude < 1.0 || longitude < 1.0) {//没拿到经纬度，需要自定义获取
			// Same fallback as refreshData, so the footer callbacks have coordinates even before
			// any refresh.
			latitude = SPUtils.getInstance().getString("locations_lat_key", "-1").toDouble()
			longitude = SPUtils.getInstance().getString("locations_lon_key", "-1").toDouble()
		}


		val emptyView: BasicLayoutEmptyBinding =
			DataBindingUtil.inflate(LayoutInflater.from(context), com.tordario.basic.R.layout.basic_layout_empty, null, false)
		emptyView.iconView.setImageResource(R.drawable.post_icon_list_empty)
		// The nearby list gets its own empty message; every other type shares the general one.
		if (sortType != 2) {
			emptyView.messageView.setText(ResUtils.getString(R.string.post_list_empty))
		} else {//附近列表
			emptyView.messageView.setText(ResUtils.getString(R.string.post_location_pess_null))
		}
		adapter.emptyView = emptyView.root

		loadStateHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
			setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
				// A footer load is refused while a pull-to-refresh is running, so a refresh and a
				// load-more do not start from the footer at the same moment.
				override fun isAllowLoading(): Boolean {
					return binding?.refreshLayout?.isRefreshing == false
				}

				// Retry and onLoad choose the query the same way, sending the current lastId so
				// the page is appended. Unlike refreshData, type 2 here needs both coordinates
				// above 0, and without them it falls back to loadGroundList instead of stopping.
				override fun onFailRetry() {
					if (sortType == 0 || sortType != 2) {
						presenter.loadGroundList(lastId, sortType ?: 0, longitude, latitude)
					} else if (sortType == 2) {
						if (latitude > 0 && longitude > 0) {
							presenter.loadNearbyList(lastId, longitude, latitude)
						} else {
							presenter.loadGroundList(lastId, sortType ?: 0, longitude, latitude)//拿不到经纬度时获取最新的
						}
					}
				}

				override fun onLoad() {
					if (sortType == 0 || sortType != 2) {
						presenter.loadGroundList(lastId, sortType ?: 0, longitude, latitude)
					} else if (sortType == 2) {
						if (latitude > 0 && longitude > 0) {
							presenter.loadNearbyList(lastId, longitude, latitude)
						} else {
							presenter.loadGroundList(lastId, sortType ?: 0, longitude, latitude)//拿不到经纬度时获取最新的
						}
					}
				}
			})
		}).build()
		// The RecyclerView gets the helper's combined adapter rather than the bare list adapter,
		// so the footer is drawn after the items.
		binding?.recyclerView?.adapter = loadStateHelper?.adapter

		binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
		binding?.recyclerView?.itemAnimator = null
		adapter.setOnItemClickListener(::onItemClick)
		adapter.addOnItemChildClickListener(R.id.av_avatar, ::onAvatarClick)
		adapter.addOnItemChildClickListener(R.id.tv_name, ::onNameClick)

		adapter.addOnItemChildClickListener(R.id.tv_time, ::onTimeClick)
		adapter.addOnItemChildClickListener(R.id.iv_male, ::onGenderClick)
		adapter.addOnItemChildClickListener(R.id.view_click_comment, ::onCommentClick)
		adapter.addOnItemChildClickListener(R.id.view_click_like, ::onLikeClick)
		adapter.addOnItemChildClickListener(R.id.tv_follow, ::onFollowClick)
		//图片点击
		adapter.addOnItemChildClickListener(R.id.iv_pic_1, ::onPic1Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_2, ::onPic2Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_3, ::onPic3Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_4, ::onPic4Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_5, ::onPic5Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_6, ::onPic6Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_7, ::onPic7Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_8, ::onPic8Click)
		adapter.addOnItemChildClickListener(R.id.iv_pic_9, ::onPic9Click)
		// Lets row header animations run only while the row is attached to the window.
		adapter.addOnViewAttachStateChangeListener(AttachStateListener())
	}

	override fun needEventBus(): Boolean = true

	/**
	 * Starts the header animView when a row is attached and stops it when the row is detached.
	 */
	private class AttachStateListener : BaseQuickAdapter.OnViewAttachStateChangeListener {
		override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
			if (holder is DataBindingHolder<*>) {
				(holder.binding as PostItemListTextBinding).viewHeader.mBinding.animView.startAnimation()
			}
			if (holder is DataBindingHolder<*>) {
				(holder.binding as PostItemListPicBinding).viewHeader.mBinding.animView.startAnimation()
			}
		}

		override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
			if (holder is DataBindingHolder<*>) {
				(holder.binding as PostItemListTextBinding).viewHeader.mBinding.animView.stopAnimation()
			}
			if (holder is DataBindingHolder<*>) {
				(holder.binding as PostItemListPicBinding).viewHeader.mBinding.animView.stopAnimation()
			}
		}
	}

	private fun onRefreshRequested(refreshLayout: RefreshLayout) {
		refreshData()
	}

	/**
	 * Time, gender, avatar and name taps share one rule: open the author's space when logged in,
	 * or login otherwise. Items that are not PostDataTextBean, or have no user uid, do nothing.
	 */
	private fun onTimeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.user?.uid?.toLong()?.let {
			if (UserManager.isLoggedIn()) {
				AppRouter.openUserSpace(context, it)
			} else {
				AppRouter.openLogin(context)
			}
		}
	}

	private fun onGenderClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.user?.uid?.toLong()?.let {
			if (UserManager.isLoggedIn()) {
				AppRouter.openUserSpace(context, it)
			} else {
				AppRouter.openLogin(context)
			}
		}
	}

	/**
	 * A comment tap goes to the presenter first; only its checkCommentSuccess callback opens the
	 * detail.
	 */
	private fun onCommentClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.id?.toLong()?.let {
			if (UserManager.isLoggedIn()) {
				presenter.checkComment(it)
			} else {
				AppRouter.openLogin(context)
			}
		}
	}

	/**
	 * Asks for the opposite of the current like state. The row changes only when the resulting
	 * PostLikeEvent comes back.
	 */
	private fun onLikeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.let { item ->
			item.id?.toLong()?.let {
				if (UserManager.isLoggedIn()) {
					presenter.likePost(it, !item.hasLike)
				} else {
					AppRouter.openLogin(context)
				}
			}
		}
	}

	/**
	 * The current favor flag picks cancelFavor or addFavor. Each gets the author uid, the new
	 * state and the post id.
	 */
	private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.let { item ->
			item.id?.toLong()?.let {
				item.user?.uid?.toLong()?.let { uid ->
					if (UserManager.isLoggedIn()) {
						if (item.favor) {
							presenter.cancelFavor(uid, !item.favor, it)
						} else {
							presenter.addFavor(uid, !item.favor, it)
						}
					} else {
						AppRouter.openLogin(context)
					}
				}
			}
		}
	}

	/**
	 * Opens the detail for PostDataTextBean items; other item types ignore the tap.
	 */
	private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.id?.toLong()?.let {
			PostDetailActivity.navigateToDetail(context, it)
		}
	}

	/**
	 * Each picture slot opens the viewer at its own zero-based index, 0 for iv_pic_1 up to 8 for
	 * iv_pic_9. The viewer gets the first component of every picList entry, so any picture can be
	 * browsed from any slot.
	 */
	private fun onPic1Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 0, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic2Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 1, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic3Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 2, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic4Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 3, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic5Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 4, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic6Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 5, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic7Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 6, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic8Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 7, ArrayList(it.map { pic -> pic.first }))
		}
	}

	private fun onPic9Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataPicBean)?.picList?.let {
			IPhotoService.getService()?.loadBigPic(context, 8, ArrayList(it.map { pic -> pic.first }))
		}
	}

	/**
	 * Same routing as onTimeClick.
	 */
	private fun onAvatarClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.user?.uid?.toLong()?.let {
			if (UserManager.isLoggedIn()) {
				AppRouter.openUserSpace(context, it)
			} else {
				AppRouter.openLogin(context)
			}
		}
	}

	/**
	 * Same routing as onTimeClick.
	 */
	private fun onNameClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		((this.adapter.items[position]) as? PostDataTextBean)?.user?.uid?.toLong()?.let {
			if (UserManager.isLoggedIn()) {
				AppRouter.openUserSpace(context, it)
			} else {
				AppRouter.openLogin(context)
			}
		}
	}

}
