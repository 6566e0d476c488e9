/*
 * Builds the screen for composing and sending a post with a title, optional text, up to
 * MAX_PHOTO_COUNT photos and an optional place. Picked photos are added to photoList, shown
 * through photoAdapter and uploaded at once; upload callbacks locate their entry by a random id
 * and update it on the UI thread. Places come from two sources that share locationNames: a nearby
 * search started once location permission is granted, and a map screen whose result is inserted at
 * the front. The send button's enabled state is recomputed on every text change and photo change,
 * and the presenter reports back through onSendSuccess or onSendFailed.
 */
package com.tordario.post.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.BaiduLocationHelper
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.post.R
import com.tordario.post.databinding.PostActivitySendPostBinding
import com.tordario.post.databinding.PostWidgetLocationIndicatorTabBinding
import com.tordario.post.export.bean.event.PostSuccessEvent
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.presenter.SendPostPresenter
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel
import com.tordario.user.export.ui.widget.UserAlbumAdapter
import com.lxj.xpopup.XPopup
import java.util.UUID
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

@Route(name = "编辑动态", path = "/post/SendPostActivity")
class SendPostActivity : MActivity<SendPostPresenter, PostActivitySendPostBinding>(), SendPostPresenter.View {

    /**
     * Set only when a tab backed by a search result is chosen; a sent post then takes its
     * coordinates from here instead of latitude and longitude.
     */
    private var selectedPoi: PoiInfo? = null
    /**
     * Places from the first search result; their names fill the tail of locationNames in the same
     * order.
     */
    private var poiList: List<PoiInfo>? = null
    /**
     * True only while onActivityResult builds or refreshes the navigator, so only title views
     * created during that call preselect the first tab.
     */
    private var isHandlingResult = false
    private var confirmPop: ConfirmPop? = null
    /**
     * Coordinates sent with the post; 0.0 for both is what deselecting a tab resets them to.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var locationClient: LocationClient
    private var poiSearch: PoiSearch? = null
    private var poiSearcher: BaiduLocationHelper? = null
    var selectedTabBinding: PostWidgetLocationIndicatorTabBinding? = null
    var selectedTabTitle: String? = null


    /**
     * Name returned by the map screen; when it is non-null it is inserted at index 0 of
     * locationNames.
     */
    private var locationName: String? = ""
    /**
     * Holds the "head" string at index 0 followed by UserAlbumDataModel entries, so photo count
     * and adapter position differ by one. It is handed to photoAdapter and changed in place, and
     * every change is followed by a notify call.
     */
    private var photoList = ArrayList<Any>()
    /**
     * Tab titles: map-picked names at the front, searched names after them.
     */
    private var locationNames = arrayListOf<String>()
    private var photoAdapter = UserAlbumAdapter(photoList)
    private var city: String = ""
    /**
     * The navigator shows no indicator (getIndicator returns null), so the selected place is shown
     * only through the checked state of each tab's ctvTitle.
     */
    private fun createNavigator(titles: List<String>): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val indicatorTabBinding =
                    PostWidgetLocationIndicatorTabBinding.inflate(LayoutInflater.from(context), null, false)
                if (index == 0 && isHandlingResult) {
                    indicatorTabBinding.ctvTitle.isChecked = true
                    selectedTabBinding = indicatorTabBinding
                    selectedTabTitle = indicatorTabBinding.ctvTitle.text as String
                }
                commonPagerTitleView.setContentView(indicatorTabBinding.root)
                indicatorTabBinding.ctvTitle.text = titles[index]

                commonPagerTitleView.setThrottledClick {
                    // 再次点击已选中的Tab时取消选中并清除位置
                    if (selectedTabBinding?.ctvTitle?.text == indicatorTabBinding.ctvTitle.text) {
                        selectedTabBinding?.ctvTitle?.isChecked = false
                        selectedTabBinding = null
                        latitude = 0.0
                        longitude = 0.0
                        selectedPoi = null
                    } else {
                        selectedTabBinding?.ctvTitle?.isChecked = false
                        indicatorTabBinding.ctvTitle.isChecked = true
                        selectedTabTitle = indicatorTabBinding.ctvTitle.text as String
                        selectedTabBinding = indicatorTabBinding
                        // Names picked on the map sit in front of the searched places.
                        selectedPoi = poiList?.getOrNull(index - (locationNames.size - (poiList?.size ?: 0)))
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        return commonNavigator
    }

    /**
     * 对定位申请权限
     */
    private fun hasLocationPermission(): Boolean {
        // 检查是否已经有了定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        // 请求定位权限
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            1001
        )
        return false
    }

    /**
     * The button is enabled only when the title is non-blank and there is either non-blank text or
     * at least one photo. For example, a title with one photo and no text enables it, and text
     * with an empty title does not.
     */
    private fun updatePostButton() {
        // Counting only UserAlbumDataModel leaves the "head" entry out, so an empty album counts
        // as zero.
        if (mBinding.etContent.text.trim().isEmpty() && photoList.count { it is UserAlbumDataModel } <= 0) {
            mBinding.cbPost.setEnable(false)
        } else if (mBinding.etPostTitle.text.trim().isEmpty()) {
            mBinding.cbPost.setEnable(false)
        } else {
            mBinding.cbPost.setEnable(true)
        }
    }

    private fun initPoiSearch() {
        // Search results arrive through this listener. Only onGetPoiResult acts; the detail and
        // indoor callbacks do nothing.
        poiSearcher = BaiduLocationHelper(
            context,
            object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(result: PoiResult?) {
                    // Only the first result fills the tabs; once locationNames has entries, later
                    // results are ignored, and the searcher is released after the first result.
                    if (locationNames.size == 0) {
                        LogUtils.d("当前位置数据2：${result?.allPoi}")
                        poiList = result?.allPoi
                        poiList?.forEach {
                            locationNames.add(it.name)
                        }
                        // If a map result already put a name into locationNames, this branch is
                        // skipped and searched places never appear.
                        mBinding.magicIndicator.navigator = createNavigator(locationNames)
                    }
                    poiSearcher?.release()
                    poiSearcher = null
                }

                override fun onGetPoiDetailResult(result: PoiDetailResult?) {

                }

                override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

                }

                override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

                }
            }
        )
    }

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/post/SendPostActivity").withTransition(
                com.tordario.resources.R.anim.translate_alpha_translate_push_in,
                com.tordario.resources.R.anim.not
            ).navigation(context)
        }

        const val MAX_PHOTO_COUNT = 9
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.post_activity_send_post

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * A result that is not RESULT_OK is ignored whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Result of the map screen launched with code 1002.
            1002 -> {
                isHandlingResult = true
                locationName = data!!.getStringExtra("result_name")
                // The coordinates are stored even when no name came back, though then no tab is
                // added for them.
                latitude = data.getDoubleExtra("result_latitude", 0.0)
                longitude = data.getDoubleExtra("result_longitude", 0.0)
                locationName?.let {
                    locationNames.add(index = 0, element = it)
                    // A map-picked name has no PoiInfo, so sending uses latitude and longitude
                    // from this result.
                    selectedPoi = null
                }
                val navigator = mBinding.magicIndicator.navigator
                // The navigator is still null when the search has not delivered yet, for example
                // after permission was refused; otherwise the existing one is refreshed so the new
                // first tab appears.
                if (navigator == null) {
                    mBinding.magicIndicator.navigator = createNavigator(locationNames)
                } else {
                    navigator.notifyDataSetChanged()
                }
                isHandlingResult = false

            }

            // Result whose data is handed to IPhotoService to read the picked images.
            10088 -> {
                val images = IPhotoService.getService()?.onResult(data)
                images?.forEach {
                    // Images with an empty path are skipped.
                    if (it.path.isNotEmpty()) {
                        // The random id links this entry to the upload callbacks, which find it
                        // again with photoList.find, because its position can change after
                        // deletions.
                        val imgId = UUID.randomUUID().toString()
                        val model = UserAlbumDataModel().apply {
                            remotePath = ""
                            path = it.path
                            progress = 0
                            // Each entry starts with progress 0 and an empty remotePath; the
                            // upload callbacks below update it.
                            isUploading = true
                            id = imgId
                        }
                        photoList.add(model)
                        // Posting to the RecyclerView runs the notify calls and the button check
                        // on the UI thread, after the list change above.
                        mBinding.rvPhoto.post {
                            photoAdapter.notifyItemInserted(photoList.indexOf(model))
                            updatePostButton()
                        }
                        IUploadService.instance
                            ?.uploadFile(prefixUrl = "", fileId = imgId, filePath = it.path,
                                onSuccess = { id, _, bucketPath ->
                                    mBinding.rvPhoto.post {
                                        (photoList.find { (it is UserAlbumDataModel && it.id == id) } as? UserAlbumDataModel)?.apply {
                                            // On success both paths point to the uploaded
                                            // location, so sending passes remote paths.
                                            this.remotePath = bucketPath
                                            this.path = bucketPath
                                        }
                                    }
                                }, onError = { id, msg ->
                                    mBinding.rvPhoto.post {
                                        (photoList.find { (it is UserAlbumDataModel && it.id == id) } as? UserAlbumDataModel)?.apply {
                                            // Clearing path keeps a failed image out of the list
                                            // built at send time, which drops entries with empty
                                            // paths.
                                            this.path = ""
                                            progress = 100
                                            photoAdapter.notifyItemChanged(photoAdapter.items.indexOf(this))
                                            showToast(msg)
                                        }
                                    }
                                }, onProgress = { id, progress ->
                                    mBinding.rvPhoto.post {
                                        (photoList.find { (it is UserAlbumDataModel && it.id == id) } as? UserAlbumDataModel)?.apply {
                                            this.progress = progress
                                            photoAdapter.notifyItemChanged(photoAdapter.items.indexOf(this))
                                        }
                                    }
                                })

                    }
                }
            }
        }
    }

    /**
     * Drops the held tab binding and releases the searcher if its first result has not arrived.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedTabBinding = null
        selectedTabTitle = null
        poiSearcher?.release()
        poiSearcher = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                // An empty result, as from an interrupted request, counts as not granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    initPoiSearch()

                } else {
                    showToast("没有权限无法使用位置功能")
                }
            }
        }
    }

    override fun onSendFailed(msg: String?) {
        showToast(msg)
    }

    /**
     * Other screens learn of the new post through the EventBus event, tagged with this class name,
     * before the screen closes.
     */
    override fun onSendSuccess() {
        showToast(ResUtils.getString(R.string.post_send_post_success))
        EventBus.getDefault().post(PostSuccessEvent(SendPostActivity::class.java.name))
        finish()
    }

    override fun initData() {
        mBinding.headerView.let {
            // 标题栏下移状态栏高度
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }

        // Tapping outside the inputs closes the keyboard.
        mBinding.root.setThrottledClick {
            KeyboardUtils.hideSoftInput(this)
        }
        // Four photos per row, with 8dp spacing.
        mBinding.rvPhoto.layoutManager = QuickGridLayoutManager(this, 4)
        mBinding.rvPhoto.adapter = photoAdapter
        mBinding.rvPhoto.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_8),
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_8)
            )
        )
        // With no item animator, the frequent notifyItemChanged calls from upload progress redraw
        // items without change animations.
        mBinding.rvPhoto.itemAnimator = null

        // Tapping a photo opens the large viewer; tapping the "head" entry opens the picker.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            if (photoList[position] is UserAlbumDataModel) {
                val list = arrayListOf<String>()
                photoList.forEach {
                    if (it is UserAlbumDataModel) {
                        list.add(it.path)
                    }
                }
                // The list holds only model paths, and models follow "head" at index 0, so adapter
                // position minus one is the index in the list.
                IPhotoService.getService()?.loadBigPic(this, position - 1, list)
            } else {
                // Example: with 9 photos the picker is refused; with 3, photoList has 4 entries
                // and 9 - 4 + 1 = 6 more may be picked.
                if (photoList.count { it is UserAlbumDataModel } >= MAX_PHOTO_COUNT) {
                    showToast(
                        ResUtils.getString(
                            com.tordario.user.export.R.string.user_out_of_photo_count,
                            MAX_PHOTO_COUNT
                        )
                    )
                    return@setOnItemClickListener
                }
                IPhotoService.getService()
                    ?.selectImage(this, (MAX_PHOTO_COUNT - photoList.size + 1))
            }
        }

        // Only photo entries can be deleted; the "head" entry has no confirm step.
        photoAdapter.addOnItemChildClickListener(com.tordario.user.export.R.id.iv_delete) { adapter, view, position ->
            if (position < 0 || position >= photoList.size) return@addOnItemChildClickListener
            if (photoList[position] is UserAlbumDataModel) {
                // One ConfirmPop is created and reused, but its listener is set on every click so
                // it removes the position tapped this time.
                if (confirmPop == null) confirmPop =
                    ConfirmPop(
                        this,
                        content = ResUtils.getString(com.tordario.user.export.R.string.user_confirm_delete_photo)
                    )
                // Removing an item changes the button state, since it may have been the last
                // photo.
                confirmPop?.onPopListener = {
                    it.dismiss()
                    photoList.removeAt(position)
                    photoAdapter.notifyItemRemoved(position)
                    updatePostButton()
                }
                XPopup.Builder(this)
                    .isRequestFocus(false)
                    .shadowBgColor(
                        ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog)
                    )
                    .asCustom(confirmPop)
                    .show()
            }


        }
        // The title and the text both decide whether 发布 is enabled.
        object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                updatePostButton()

            }

        }.let {
            mBinding.etContent.addTextChangedListener(it)
            mBinding.etPostTitle.addTextChangedListener(it)
        }
        IUploadService.instance?.checkSecret()
        // Starts the album with the "head" entry that acts as the add-photo cell.
        photoList.clear()
        photoList.add("head")
        photoAdapter.notifyDataSetChanged()
        mBinding.cbPost.setThrottledClick {
            // Trimmed content; blank text counts as empty both here and in updatePostButton.
            val messageText = mBinding.etContent.text.trim().toString()
            val locationText = mBinding.etPostTitle.text.trim().toString()
            // These checks repeat updatePostButton's rule, so a click with no title, or with
            // neither text nor photos, sends nothing.
            if (locationText.isEmpty()) return@setThrottledClick
            val list: List<String> = photoList
                .filter { it is UserAlbumDataModel && it.path.isNotEmpty() }
                .map { (it as UserAlbumDataModel).path }
            if (messageText.isNotEmpty() || list.isNotEmpty()) {
                // A searched place overrides any coordinates from the map screen; otherwise
                // latitude and longitude stay as the map result or tab deselection left them.
                if (selectedPoi != null) {
                    city = selectedPoi?.city!!
                    latitude = selectedPoi?.location?.latitude!!
                    longitude = selectedPoi?.location?.longitude!!
                }
                // The selected tab's title goes as the place name, or an empty string when no tab
                // is selected.
                presenter.sendPost(messageText, locationText, selectedTabBinding?.ctvTitle?.text?.toString().orEmpty(), latitude, longitude, list)

            }

        }

        // On the first tap without permission only the request is made; the map opens on a later
        // tap once it is granted.
        mBinding.ctlLocation.setThrottledClick {
            // hasLocationPermission asks for the permission itself when it is missing.
            if (hasLocationPermission()) {
                PostMapActivity.launch(this, 1002)
            }

        }
        // The nearby search starts here only if permission was already granted; otherwise it
        // starts from onRequestPermissionsResult.
        if (hasLocationPermission()) {
            initPoiSearch()
        }


    }


}
