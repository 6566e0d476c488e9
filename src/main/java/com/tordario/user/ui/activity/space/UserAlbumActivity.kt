/*
 * Shows a user's photos in a four-column grid and, when uid is the signed-in user's, lets them
 * add, delete and save photos. Two parallel stores are kept: list, the adapter's items, and
 * photoBeans, the records sent on save. New picks are joined across both by a random UUID string
 * kept as the model's id and the bean's uuid. Each pick starts an upload whose callbacks, posted
 * to the RecyclerView, find the model by that id. Tapping done sends the beans that have a remote
 * URL; on success a refresh event is posted and the screen closes.
 */
package com.tordario.user.ui.activity.space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.user.R
import com.tordario.user.bean.event.RefreshPhotoEvent
import com.tordario.user.bean.response.PhotoBean
import com.tordario.user.databinding.UserActivityAlbumBinding
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel
import com.tordario.user.export.ui.widget.UserAlbumAdapter
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.UserAlbumPresenter
import com.lxj.xpopup.XPopup
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * The route path is the same string navigate builds, so both must change together.
 */
@Route(path = "/user/UserAlbumActivity", name = "相册列表")
class UserAlbumActivity : MActivity<UserAlbumPresenter, UserActivityAlbumBinding>(),
    UserAlbumPresenter.View {


    /**
     * Filled from the "uid" extra on injection; compared with UserManager.uid to decide whether
     * the done button and the leading add tile appear.
     */
    @Autowired
    @JvmField
    var uid: Long = 0

    /**
     * Built once on the first delete tap and then reused; its listener is replaced on every tap so
     * it acts on the latest item and position.
     */
    private var confirmPop: ConfirmPop? = null


    /**
     * Records sent to the presenter on save; a deleted saved photo stays here with status "Del"
     * instead of being removed.
     */
    private val photoBeans = ArrayList<PhotoBean>()


    /**
     * Adapter data: for the owner, a "head" string at index 0, followed by UserAlbumDataModel
     * entries, so the owner's grid positions are offset by one.
     */
    private val list = ArrayList<Any>()
    private val adapter = UserAlbumAdapter(list)

    override fun getLayoutId(): Int {
        return R.layout.user_activity_album
    }

    override fun initImmersionBar() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * Replaces photoBeans with the given list; null or empty leaves photoBeans empty.
     */
    override fun setOriginData(list: List<PhotoBean>?) {
        photoBeans.clear()
        if (list.isNullOrEmpty()) {
            return
        }
        photoBeans.addAll(list)
    }

    override fun initData() {
        val params =
            mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams

        // Keeps the header's own margins and adds the status bar height to the top so it sits
        // below the transparent status bar; a missing margin counts as 0.
        params.setMargins(
            mBinding.headerView.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.leftMargin
            } ?: 0,
            ImmersionBar.getStatusBarHeight(this) + (mBinding.headerView.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.topMargin
            } ?: 0),
            mBinding.headerView.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.rightMargin
            } ?: 0,
            mBinding.headerView.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.bottomMargin
            } ?: 0
        )
        mBinding.recyclerView.layoutManager = QuickGridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_8),
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_8)
            )
        )
        // No item animator, so the frequent notifyItemChanged calls from upload progress redraw
        // cells without change animations.
        mBinding.recyclerView.itemAnimator = null

        // The done button is shown only on the owner's album.
        mBinding.qbDone.also { iv ->
            iv.setVisibleOrGone(uid == UserManager.uid)
            iv.setThrottledClick {
                if (photoBeans.isNotEmpty()) {
                    // Beans with an empty photoUrl are left out, which drops picks still uploading
                    // or whose upload failed; beans marked "Del" are still sent with that status.
                    presenter.uploadPhotos(ArrayList(photoBeans.filter {
                        it.photoUrl.isNotEmpty()
                    }))
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (list[position] is UserAlbumDataModel) {
                // For the owner, position 1 is the first photo because of the head tile, hence
                // position - 1; for example, tapping grid position 3 opens path index 2.
                IPhotoService.getService()?.loadBigPic(
                    this@UserAlbumActivity,
                    if (uid == UserManager.uid) position - 1 else position,
                    ArrayList(list.filterIsInstance<UserAlbumDataModel>().map { it.path }))
            } else {
                // The non-photo item is the add tile; these two checks stop picking once the album
                // is full.
                if (list.count { it is UserAlbumDataModel } > MAX_PHOTO_COUNT) {
                    showToast(
                        ResUtils.getString(
                            com.tordario.user.export.R.string.user_out_of_photo_count,
                            MAX_PHOTO_COUNT
                        )
                    )
                    return@setOnItemClickListener
                }
                // True when list.size is 10, i.e. the head tile plus nine photos.
                if (MAX_PHOTO_COUNT - list.size == -1) {
                    showToast(
                        ResUtils.getString(
                            com.tordario.user.export.R.string.user_out_of_photo_count,
                            MAX_PHOTO_COUNT
                        )
                    )
                    return@setOnItemClickListener
                }
                // Remaining slots: with the head tile and 3 photos, size is 4, so 9 - 4 + 1 = 6
                // images may be picked.
                IPhotoService.getService()?.selectImage(this, MAX_PHOTO_COUNT - list.size + 1)
            }
        }

        adapter.addOnItemChildClickListener(
            com.tordario.user.export.R.id.iv_delete
        ) { _, _, position ->
            if (position in 0 until list.size) {
                (list[position] as? UserAlbumDataModel)?.let { item ->
                    if (confirmPop == null) {
                        confirmPop = ConfirmPop(
                            content = ResUtils.getString(com.tordario.user.export.R.string.user_confirm_delete_photo),
                            context = this,
                        )
                    }
                    (confirmPop as? ConfirmPop)?.onPopListener = {
                        it.dismiss()
                        //已保存的照片标记为删除，未保存的直接移除
                        if (item.photoId != 0L) {
                            // The bean is matched by its uuid against the model's id; if none
                            // matches, nothing is marked but the item is still removed from the
                            // grid.
                            photoBeans.firstOrNull {
                                it.uuid == item.id
                            }?.status = "Del"
                        } else {
                            photoBeans.removeIf { it.uuid == item.id }
                        }
                        list.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }

                    // Shown without taking focus over a transparent dialog background; the
                    // listener set above does the removal only after the user confirms.
                    XPopup.Builder(this@UserAlbumActivity)
                        .isRequestFocus(false)
                        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                        .asCustom(confirmPop)
                        .show()
                }
            }
        }
        (IUploadService.instance)?.checkSecret()
        // Fetches the album for uid once all click handlers are in place.
        presenter.loadPhotoList(uid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        //选择图片的返回
        if (requestCode == 10088) {
            // Picks with an empty path are skipped.
            IPhotoService.getService()?.onResult(data)?.forEach { photoModel ->
                if (photoModel.path.isNotEmpty()) {
                    // One UUID ties together the grid model, the photo bean and the upload
                    // callbacks.
                    val uuid = UUID.randomUUID().toString()
                    val albumDataModel = UserAlbumDataModel().also { item ->
                        item.remotePath = ""
                        item.path = photoModel.path
                        item.isUploading = true
                        item.progress = 0
                        item.id = uuid
                    }
                    // Appended after the existing photos; the bean keeps an empty photoUrl until
                    // the upload succeeds, which keeps it out of the save.
                    list += albumDataModel
                    photoBeans += PhotoBean().also { bean ->
                        bean.photoUrl = ""
                        bean.photoUrlThumb = photoModel.path
                        bean.status = "Normal"
                        bean.uuid = uuid
                    }
                    // Posted so that the insertion notice runs on the view's queue and looks up
                    // the index at that time.
                    mBinding.recyclerView.post {
                        adapter.notifyItemInserted(list.indexOf(albumDataModel))
                    }

                    // The three lambdas handle a finished upload, a failure and progress; each is
                    // posted to the view and drops the event if the model was deleted in the
                    // meantime.
                    IUploadService.instance
                        ?.uploadFile(
                            "",
                            uuid,
                            photoModel.path,
                            { id, _, bucketPath ->
                                mBinding.recyclerView.post {
                                    val model =
                                        list.firstOrNull { a ->
                                            a is UserAlbumDataModel && a.id == id
                                        } as? UserAlbumDataModel ?: return@post
                                    // Both paths are set to the bucket path, and the bean's
                                    // photoUrl becomes non-empty so done now includes it; no cell
                                    // refresh is issued here.
                                    model.also { item ->
                                        item.remotePath = bucketPath
                                        item.path = bucketPath
                                    }
                                    photoBeans.firstOrNull { a -> a.uuid == id }?.also { b ->
                                        b.photoUrl = bucketPath
                                        b.photoUrlThumb = bucketPath
                                    }
                                }
                            },
                            { id, failedMsg ->
                                mBinding.recyclerView.post {
                                    mBinding.recyclerView.post {
                                        val model =
                                            list.firstOrNull { a ->
                                                a is UserAlbumDataModel && a.id == id
                                            } as? UserAlbumDataModel ?: return@post

                                        // Clearing the path and setting progress to 100 leaves the
                                        // cell with no image and full progress; the bean's
                                        // photoUrl stays empty, so done skips it.
                                        model.also { item ->
                                            item.path = ""
                                            item.progress = 100
                                        }
                                        adapter.notifyItemChanged(adapter.items.indexOf(model))
                                        photoBeans.firstOrNull { any -> any.uuid == id }?.also { b ->
                                            b.photoUrlThumb = ""
                                        }
                                        showToast(failedMsg)
                                    }
                                }
                            },
                            { id, progress ->
                                mBinding.recyclerView.post {
                                    val model =
                                        list.firstOrNull { a ->
                                            a is UserAlbumDataModel && a.id == id
                                        } as? UserAlbumDataModel ?: return@post

                                    model.also {
                                        it.progress = progress
                                    }
                                    // The index is looked up on each update because deletions can
                                    // shift positions.
                                    adapter.notifyItemChanged(adapter.items.indexOf(model))
                                }
                            })
                }
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    /**
     * Rebuilds the grid with the head tile first, only for the owner, and then any photos; null or
     * empty input leaves only the tile.
     */
    override fun onPhotoList(photoList: ArrayList<UserAlbumDataModel>?) {
        list.clear()
        if (uid == UserManager.uid) {
            list.add("head")
        }
        if (!photoList.isNullOrEmpty()) {
            list.addAll(photoList)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onUploadFailed(it: String?) {
        showToast(it)
    }

    /**
     * Posts a refresh event tagged with this class name, shows a toast and closes the screen.
     */
    override fun onUploadSuccess() {
        EventBus.getDefault().post(RefreshPhotoEvent(UserAlbumActivity::class.java.name))
        showToast(
            ResUtils.getString(
                R.string.user_photo_update_success
            )
        )
        finish()
    }

    override fun injectComponent(component: ActivityComponent) = component.inject(this)

    /**********************************************     伴生对象     ***************************************************/
    companion object Navigator {
        // The photo limit used by the add-tile checks and the pick count.
        const val MAX_PHOTO_COUNT = 9

        // Starts this screen through ARouter, passing uid under the key the injector reads.
        fun navigate(
            context: Context?,
            uid: Long
        ) {
            ARouter.getInstance().build("/user/UserAlbumActivity")
                .withLong("uid", uid)
                .navigation(context)
        }
    }


}
