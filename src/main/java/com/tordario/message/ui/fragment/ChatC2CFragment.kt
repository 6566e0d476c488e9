/*
 * Runs a one-to-one chat screen for the peer whose id arrives in the fragment arguments. initView
 * wires observers, the input box and the message list, then initData asks ChatC2CMsgPresenter for
 * the newest page of history and, for writable conversations, recommended phrases; the presenter
 * answers through the View callbacks such as onMessageResult, onChatCardData and onCommendWorld.
 * Each FIMessage becomes a ChatMessage through ChatMessageFactory, paired with either selfUser or
 * the single shared peerUser object. Older pages are prepended at index 0 by the leading
 * load-state helper, while live messages from EventBus are appended at the end.
 */
package com.tordario.message.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter
import com.tordario.basic.anim.GiftAnimPlayer
import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.event.FavorChangeEvent
import com.tordario.basic.bean.event.im.NormalMsgEvent
import com.tordario.basic.bean.response.ChatCardResponse
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.bean.viewmodel.GiftAnimPlayViewModel
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.component.user.IUserService
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.message.FIMUserCardContent
import com.tordario.basic.serviceloader.im.message.FIMessage
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.photo.PhotoModel
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreTopAdapter
import com.tordario.componentmessage_export.ui.widget.ChatInputBoxLayout
import com.tordario.message.R
import com.tordario.message.bean.event.CardFollowEvent
import com.tordario.message.bean.response.RecommendWorldItemResponse
import com.tordario.message.databinding.MessageFragmentChatC2cMessageBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.adapter.ChatC2CMsgAdapter
import com.tordario.message.ui.adapter.RecommendWorldAdapter
import com.tordario.message.ui.pop.MessageMorePop
import com.tordario.message.ui.presenter.ChatC2CMsgPresenter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import converter.ChatMessageFactory
import chat.ChatMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.enums.PopupPosition
import java.io.File
import java.io.IOException
import java.util.LinkedList

/**
 * Acts as the presenter's View and as the input box's listener, so presenter results and input box
 * events all arrive back here.
 */
class ChatC2CFragment : MFragment<ChatC2CMsgPresenter, MessageFragmentChatC2cMessageBinding>(),
    ChatC2CMsgPresenter.View, ChatInputBoxLayout.ChatInputViewListener {

    /**
     * Read from the arguments in initView; loads and text sends fall back to an empty string when
     * it is null, but the image, video and location sends apply !! to it.
     */
    private var userId: String? = null
    /**
     * A returned page shorter than this marks the history as fully loaded: 12 results set
     * NotLoading(true), while 20 keep top loading enabled.
     */
    val pageSize = 20
    /**
     * Backing list handed to msgAdapter in init; its first element is the anchor passed to the
     * presenter when loading the page before it.
     */
    var messages: LinkedList<ChatMessage>
    var msgAdapter: ChatC2CMsgAdapter
    /**
     * msgId of the adapter's last item, captured after a page reports hasMore; onChatCardData
     * inserts the card at that message's index.
     */
    var lastMessageId: String? = null
    var worldAdapter: RecommendWorldAdapter
    private var loadMoreAdapter: QuickAdapterHelper? = null
    var layoutManager: LinearLayoutManager? = null

    private var selfUser: UserModel? = null
    /**
     * One object shared by every peer ChatMessage, so updateUserInfo mutates it in place instead
     * of replacing it; a uid of 0 makes sendGift return early.
     */
    private var peerUser: UserModel

    private val giftAnimViewModel by lazy {
        SportApplication.getViewModel(GiftAnimPlayViewModel::class.java)
    }
    /**
     * Lazy, because binding must exist by the first play call.
     */
    private val giftAnimController by lazy {
        GiftAnimPlayer(this, binding!!.flAnimContainer)
    }
    /**
     * Built on the first onLoading(true) and reused for later calls.
     */
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Runs at construction, before any view exists, so the lists and adapters are never null;
     * selfUser is read from UserManager only here.
     */
    init {
        messages = LinkedList()
        msgAdapter = ChatC2CMsgAdapter(messages)
        selfUser = UserManager.user
        peerUser = UserModel()
        worldAdapter = RecommendWorldAdapter()
    }

    override fun getLayoutId(): Int = R.layout.message_fragment_chat_c2c_message

    override fun needEventBus(): Boolean = true

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun initView() {
        userId = arguments?.getString(KEY_USER_ID)
        // Each gift animation posted to the shared view model is played here; this first touch of
        // giftAnimController happens after the binding exists.
        giftAnimViewModel.chatAnimViewModel.addObserver(this) {
            giftAnimController.play(it)
        }
        // Scans every adapter item for the revoked id and redraws each match in place.
        IFIMServer.getInstance()?.getRevokeMsgLiveData()?.addObserver(this, Observer<String> { messageId ->
            msgAdapter.items.forEachIndexed { index, item ->
                if (messageId == item.msgId) {
                    // mark the message as revoked
                    item.status = 6
                    msgAdapter.notifyItemChanged(index)
                }
            }
        })
        setupInputBox()
        setupMessageList()
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // A null anchor requests the latest page; onMessageResult receives the answer.
        presenter.loadC2CMessages(userId ?: "", pageSize, null)
        // Read-only conversations skip the recommended phrases, matching the hidden input box in
        // setupInputBox.
        if (!ImPermissionChecker.isReadOnlyConversation(userId)) {
            presenter.loadCommendWorld()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNormalMsg(event: NormalMsgEvent) {
        // Events for other conversations are ignored.
        if (event.data.userID != userId) {
            return
        }
        // Each received message for this peer clears the conversation's unread count.
        IFIMServer.getInstance()?.cleanConversationUnread(ImPermissionChecker.getConversationId(event.data.userID!!), null)
        // Deduplicates by msgId: an unknown id is appended as a new row, while a known id only
        // copies the new status and redraws that row.
        val oldMsg = msgAdapter.items.firstOrNull {
            event.data.msgId == it.msgId
        }
        if (oldMsg == null) {
            msgAdapter.add(ChatMessageFactory.create(event.data, if (event.data.isSelf) selfUser else peerUser))
            // Auto-scrolls only when the list is idle, so a user dragging or flinging through
            // history is not pulled to the bottom.
            if (binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollToBottomDelayed(100L)
            }
        } else {
            oldMsg.status = event.data.status
            val idx = msgAdapter.items.indexOf(oldMsg)
            if (idx >= 0) {
                msgAdapter.notifyItemChanged(idx)
            }
        }
    }

    override fun onMessageResult(list: List<FIMessage>, hasMore: Boolean) {
        // The end-of-history flag comes from the page size, not from hasMore.
        if (list.size < pageSize) {
            loadMoreAdapter?.leadingLoadState = LoadState.NotLoading(true)
        } else {
            loadMoreAdapter?.leadingLoadState = LoadState.NotLoading(false)
        }
        // Messages are converted in list order and inserted as one block at index 0, so the page
        // keeps its order above the existing rows.
        val arr = ArrayList<ChatMessage>(list.size)
        list.forEach { msg ->
            arr.add(ChatMessageFactory.create(msg, if (msg.isSelf) selfUser else peerUser))
        }
        msgAdapter.addAll(0, arr)
        // msgAdapter was built on this same messages list in init, so this checks that the loaded
        // items are only this first page before scrolling.
        if (messages.isNotEmpty() && messages.size == arr.size) {
            scrollToBottomDelayed(100L, true)
        }
        // The posted block runs after the current queued work and records the id of the last item,
        // not the first.
        if (hasMore) {
            binding?.recyclerView?.post {
                lastMessageId = msgAdapter.items.lastOrNull()?.msgId
            }
        }
    }

    /**
     * Resets the top loader to not-loading without marking the end, so loading can be triggered
     * again.
     */
    override fun onFailed(code: Int, msg: String?) {
        loadMoreAdapter?.leadingLoadState = LoadState.NotLoading(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10088 takes the first selected photo and sends it as an image only when its
        // path is non-empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 10088) {
            val select = IPhotoService.getService()?.onResult(data)
            val photoModel = select?.get(0)
            if (photoModel != null && !photoModel.path.isNullOrEmpty()) {
                presenter.sendImage(userId!!, photoModel.path)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10090) {
            val select = IPhotoService.getService()?.onResult(data)
            val result = select?.get(0)
            result?.uri?.let { uri ->
                val contentResolver = context.contentResolver
                val path = result.path
                contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DURATION)
                    , null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // MediaStore durations are milliseconds; integer division turns 65432 into
                        // 65 seconds.
                        val duration = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                        ) / 1000

                        // When no frame can be extracted, nothing is sent.
                        val bitmap = extractVideoFrame(context, uri)
                        if (bitmap != null) {
                            // The thumbnail is a JPEG at quality 80 in cacheDir, named with the
                            // current time in milliseconds.
                            val file = File(context.cacheDir, "thumbnail_${System.currentTimeMillis()}.jpg")
                            file.outputStream().use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                            }
                            val thumbnailPath = file.absolutePath
                            if (path != null) {
                                presenter.sendVideo(userId!!, path, thumbnailPath, duration.toInt())
                            }
                        }
                    }
                }
            }
        } else if (requestCode == locationRequestCode && data != null) {
            val name = data.getStringExtra("result_name")
            val lat = data.getDoubleExtra("result_latitude", 0.0)
            val lng = data.getDoubleExtra("result_longitude", 0.0)
            if (name != null) {
                // sendLocation takes longitude before latitude.
                presenter.sendLocation(userId!!, name, lng, lat)
            }
        }
    }

    /**
     * Grabs the sync frame nearest time 0; any exception yields null, and the retriever is
     * released in finally on both paths.
     */
    @Throws(IOException::class)
    private fun extractVideoFrame(context: Context, videoUri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, videoUri)
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Waits 800 ms, then adds the card only if no item's first content is already a
     * FIMUserCardContent, so a second call adds no second card.
     */
    override fun onChatCardData(data: ChatCardResponse) {
        binding?.recyclerView?.postDelayed({
            if (msgAdapter.items.firstOrNull { it.contents?.get(0) is FIMUserCardContent } != null) {
                return@postDelayed
            }
            val item = ChatMessage().apply {
                contents = listOf(FIMUserCardContent(data))
            }
            val lastMessage = msgAdapter.items.firstOrNull {
                it.msgId == lastMessageId
            }
            binding?.recyclerView?.post {
                // The card goes at the index of the message matching lastMessageId, pushing it
                // down; when lastMessageId is null or matches nothing, the index is items.size and
                // the card is appended.
                val idx = (lastMessage?.let { msgAdapter.itemIndexOfFirst(it) } ?: msgAdapter.items.size).coerceAtMost(msgAdapter.items.size)
                msgAdapter.add(idx, item)
                // Scrolls to the last adapter position, not to the inserted card.
                binding?.recyclerView?.smoothScrollToPosition(msgAdapter.itemCount - 1)
            }
        }, 800L)
    }

    override fun onCommendWorld(data: List<RecommendWorldItemResponse>) {
        // Recommended phrases replace the horizontal list's contents.
        worldAdapter.submitList(data)
    }

    private fun setupInputBox() {
        // In read-only conversations the box is hidden and none of its listeners are set.
        val hideInputBox = ImPermissionChecker.isReadOnlyConversation(userId)
        if (hideInputBox) {
            binding?.chatInputBox?.setVisibility(View.GONE)
        } else {
            binding?.chatInputBox?.inputViewListener = this
            binding?.chatInputBox?.onSendListener = { text ->
                presenter.sendText(userId ?: "", text)
            }
            binding?.chatInputBox?.onSendPicListener = {
                IPhotoService.getService()?.selectImage(activity as Activity, 1)
            }
            binding?.chatInputBox?.onSendVideoListener = {
                IPhotoService.getService()?.selectedVideo(activity as Activity, 1)
            }
            // When the permission is missing, the request is sent and the map opens later from
            // onRequestPermissionsResult.
            binding?.chatInputBox?.onSendLocationListener = {
                if (ensureLocationPermission()) {
                    AppRouter.openMap(activity as Activity, locationRequestCode)
                }
            }
            binding?.chatInputBox?.setOnGiftClickListener {
                sendGift()
            }
            // Showing the keyboard closes any open input panels; hiding it drops focus and scrolls
            // to the bottom.
            binding?.keyboardLayout?.addOnKeyboardShownListener {
                binding?.chatInputBox?.hidePanelsIfShown()
            }
            binding?.keyboardLayout?.addOnKeyboardHiddenListener {
                binding?.chatInputBox?.mBinding?.etInput?.clearFocus()
                scrollToBottomDelayed(100L)
            }
            binding?.chatInputBox?.userId = userId
        }
    }

    /**
     * Only fine location is checked, but both fine and coarse are requested.
     */
    private fun ensureLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                permissionRequestCode
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Every permission must be granted; an empty result array, as from a cancelled
            // request, counts as denied and shows a toast.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })  {
                AppRouter.openMap(activity as Activity, locationRequestCode)
            }
            else{
                showToast("没有权限无法使用位置功能")
            }
        }
    }

    override fun onInputViewExpanded() {
        scrollToBottomDelayed(100L)
    }

    /**
     * Does nothing on an empty list; after jumping to the last position, a last row only partly
     * visible gets another 100 pixels of scroll.
     */
    private fun scrollToBottomDelayed(delay: Long, animate: Boolean = true) {
        if (msgAdapter.itemCount > 0) {
            binding?.recyclerView?.postDelayed({
                binding?.recyclerView?.scrollToPosition(msgAdapter.itemCount - 1)
                if ((binding?.recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    != (binding?.recyclerView?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()) {
                    binding?.recyclerView?.scrollBy(0, 100)
                }
            }, delay)
        }
    }

    private fun setupMessageList() {
        // Reaching the top loads the page before the current first message; isAllowLoading always
        // returns true, so only the load state limits repeats.
        loadMoreAdapter = QuickAdapterHelper.Builder(msgAdapter)
            .setLeadingLoadStateAdapter(LoadMoreTopAdapter().apply {
                setOnLeadingListener(object : LeadingLoadStateAdapter.OnLeadingListener {
                    override fun onLoad() {
                        presenter.loadC2CMessages(userId ?: "", pageSize, messages.firstOrNull())
                    }

                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                })
            })
            .build()
        binding?.recyclerView?.adapter = loadMoreAdapter?.adapter
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        // Returns false so the touch still reaches the list for scrolling after the keyboard and
        // panels close.
        binding?.recyclerView?.setOnTouchListener { _, _ ->
            hideKeyboard()
            binding?.chatInputBox?.hidePanelsIfShown()
            false
        }
        // Row animations resume when a view attaches and pause when it detaches, for both left and
        // right rows.
        msgAdapter.addOnViewAttachStateChangeListener(object : BaseQuickAdapter.OnViewAttachStateChangeListener {
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                if (holder is ChatC2CMsgAdapter.RightItemVH) {
                    holder.animHelper.resume()
                } else if (holder is ChatC2CMsgAdapter.LeftItemVH) {
                    holder.animHelper.resume()
                }
            }

            override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                if (holder is ChatC2CMsgAdapter.RightItemVH) {
                    holder.animHelper.pause()
                } else if (holder is ChatC2CMsgAdapter.LeftItemVH) {
                    holder.animHelper.pause()
                }
            }
        })
        // Own avatars open the space of UserManager.uid; peer avatars use the item's uid, and
        // nothing happens when it is null.
        msgAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter, _, position ->
            val item = adapter.items[position] as ChatMessage
            if (item.isSelf) {
                AppRouter.openUserSpace(context, UserManager.uid)
            } else {
                item.user?.uid?.let {
                    AppRouter.openUserSpace(context, it.toLong())
                }
            }
        }
        // The more popup appears only for the peer's messages; returning false reports the long
        // click as not consumed.
        msgAdapter.addOnItemChildLongClickListener(R.id.fl_content) { adapter, view, position ->
            val popView = MessageMorePop(context)
            val item = adapter.items[position] as ChatMessage
            if (!item.isSelf) {
                XPopup.Builder(context).atView(view)
                    .popupPosition(PopupPosition.Right)
                    .isViewMode(true)
                    .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                    .asCustom(popView).show()
            }
            false
        }
        binding?.worldRecyclerView?.adapter = worldAdapter
        binding?.worldRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.worldRecyclerView?.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_4),
                0,
            )
        )
        // Tapping a recommended phrase sends its content as a text message.
        worldAdapter.setOnItemClickListener { _, _, position ->
            presenter.sendText(
                userId ?: "",
                worldAdapter.items[position].content
            )
        }
    }

    @Subscribe
    fun cardFollowEvent(event: CardFollowEvent) {
        // A null userId is sent as 0.
        presenter.addFavor(userId?.toLong()?:0L)
    }

    @Subscribe
    fun favorChange(event: FavorChangeEvent) {
        // Matches by string form of the uid, then updates hasFavor on the first card item only and
        // redraws that row.
        if (event.uid.toString() == userId) {
            val item =
                msgAdapter.items.firstOrNull { it.contents?.get(0) is FIMUserCardContent }
            if (item != null) {
                (item.contents?.get(0) as? FIMUserCardContent)?.let {
                    it.data.hasFavor = event.hasAdd
                    msgAdapter.notifyItemChanged(msgAdapter.itemIndexOfFirst(item))
                }
            }
        }
    }

    /**
     * Posts a FavorChangeEvent for uid, which this fragment's own favorChange subscriber also
     * receives when uid matches userId.
     */
    override fun onFavorSuccess(uid: Long) {
        showToast(ResUtils.getString(com.tordario.message.export.R.string.message_export_follow_success))
        EventBus.getDefault().post(
            FavorChangeEvent(
                javaClass.name,
                true,
                uid
            )
        )
    }

    /**
     * show and cancel act on the same dialog instance, so repeated calls do not stack dialogs.
     */
    override fun onLoading(loading: Boolean) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("")
                    .create()
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.cancel()
        }
    }

    /**
     * Read-only conversations skip gifting; a missing user service or popup returns without
     * showing anything.
     */
    fun sendGift(num: String? = null) {
        if (!ImPermissionChecker.isReadOnlyConversation(userId)){
            hideKeyboard()
            if (peerUser.uid?.toLong() == 0L) {
                return
            }
            val service = IUserService.instance ?: return
            val popView = service.getSendGiftPop(context, peerUser, "C2c", num)?: return
            XPopup.Builder(context).enableDrag(false).isDestroyOnDismiss(true).isViewMode(true).moveUpToKeyboard(false).asCustom(popView).show()
        }
    }

    /**
     * Copies four fields into the shared peerUser and redraws every row, since each peer row
     * refers to that same object.
     */
    fun updateUserInfo(user: UserModel) {
        peerUser.apply {
            uid = user.uid
            numberId = user.numberId
            nickName = user.nickName
            avatar = user.avatar
        }
        msgAdapter.notifyDataSetChanged()
    }

    /**
     * Calls hidePanelsIfShown, so checking also closes any open panel; null when the binding is
     * gone.
     */
    fun isPanelShowing(): Boolean? {
        return binding?.chatInputBox?.hidePanelsIfShown()
    }

    fun hideKeyboard() {
        binding?.chatInputBox?.hideKeyboardAndEmoji()
    }

    /**
     * 1001 tags the permission request and 1002 the map activity result; both codes are compared
     * in the callbacks above.
     */
    val permissionRequestCode: Int = 1001
    val locationRequestCode: Int = 1002

    /**
     * Stores userId under the same key that newInstance uses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_USER_ID, userId)
    }

    companion object {
        private const val KEY_USER_ID = "userId"

        /**
         * Puts the peer id in the arguments, where initView reads it.
         */
        fun newInstance(userId: String): ChatC2CFragment {
            val fragment = ChatC2CFragment()
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
