/*
 * Collects a name, an ID number and photos of both sides of an ID card, then submits them for
 * verification. Tapping a photo slot sets photoIndex and opens the photo picker. onActivityResult
 * then compresses the chosen image and uploads it. The upload callbacks store the returned bucket
 * path in backPath or frontPath and show a preview. The submit button checks all four values
 * before handing them to the presenter, and verifySuccess opens the info screen. The callbacks
 * read photoIndex when they run, not when the upload started.
 */
package com.tordario.user.ui.activity.setting.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.bean.response.CertInfoBean
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.photo.PhotoModel
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.ImageCompressor
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityRealNameVerifyBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.UserVerifyPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = "/user/RealNameVerifyActivity", name = "实名认证")
class RealNameVerifyActivity : MActivity<UserVerifyPresenter, UserActivityRealNameVerifyBinding>(),
    UserVerifyPresenter.View {
    // 0 = back side of the ID card, 1 = front side
    var photoIndex = 0
    /**
     * Created in initData; shown while an image is compressed and uploaded, and dismissed on every
     * outcome.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Holds the bucket path returned by the upload, not the local file path; while empty,
     * submission is refused.
     */
    var backPath: String = ""
    var frontPath: String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    /**
     * Only successful results with request code 10088 are handled; all others are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 10088) {
            val result = IPhotoService.getService()?.onResult(data)
            // Only the first picked photo is used, and one with an empty path is dropped without
            // feedback.
            val photoModel = result?.get(0)
            if (photoModel != null && photoModel.path.isNotEmpty()) {
                tipDialog?.show()
                ImageCompressor.getInstance()?.compressImage(photoModel.path, this) {
                    // A null or empty compression result ends the flow here, so the dialog must be
                    // dismissed before showing the error.
                    if (it.isNullOrEmpty()) {
                        tipDialog?.dismiss()
                        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_file_error))
                    } else {
                        // For example, photoIndex 1 (front slot tapped) gives "id_card_front"; any
                        // value other than 0 is treated as front.
                        val businessType = if (photoIndex == 0) {
                            "id_card_back"
                        } else {
                            "id_card_front"
                        }
                        // The same business type fills both leading arguments; the callbacks
                        // receive the activity and photo so they can update the matching slot.
                        IUploadService.instance?.uploadFile(
                            businessType, businessType, it, UploadSuccessCallback(this, photoModel),
                            UploadFailureCallback(this)
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_real_name_verify
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        tipDialog = createTipDialog(this, "", 1)

        // The status bar is transparent, so the header's top margin is increased by its height; a
        // 24px bar and an 8px margin give 32px.
        mBinding.headerView.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }

        mBinding.noticeContent.text = Html.fromHtml(ResUtils.getString(R.string.user_verify_notice_content))

        mBinding.qlPhotoBack.setThrottledClick {
            photoIndex = 0
            IPhotoService.getService()?.selectImage(this)
        }

        mBinding.qlPhotoFront.setThrottledClick {
            photoIndex = 1
            IPhotoService.getService()?.selectImage(this)
        }

        mBinding.cbStart.setThrottledClick {
            // Values are trimmed, so whitespace-only input counts as empty.
            val name = mBinding.etName.text.trim().toString()
            val id = mBinding.etId.text.trim().toString()
            if (name.isEmpty()) {
                showToast(ResUtils.getString(R.string.user_please_enter_name))
                return@setThrottledClick
            }
            if (id.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.user.export.R.string.user_export_please_enter_id))
                return@setThrottledClick
            }
            // Checks run in the order name, ID, back, front, and only the first missing value is
            // reported.
            if (backPath.isEmpty()) {
                showToast(ResUtils.getString(R.string.user_certify_back_empty_hint))
            } else if (frontPath.isEmpty()) {
                showToast(ResUtils.getString(R.string.user_certify_front_empty_hint))
            } else {
                // The argument order is id, name, back path, front path.
                presenter.submitVerification(id, name, backPath, frontPath)
            }
        }
    }

    override fun verifyFailed(msg: String?) {
        showToast(msg)
    }

    /**
     * Opens the info screen with the returned ID number and name; the lambda passed to start
     * closes this screen.
     */
    override fun verifySuccess(data: CertInfoBean) {
        showToast(ResUtils.getString(R.string.user_verify_success))
        VerifyInfoActivity.start(
            this,
            data.idCard,
            data.name,
        ) {
            finish()
        }
    }

    /**
     * Receives the uploader's three strings and keeps only the third, the bucket path. Work is
     * posted to the root view so dialog and image updates run on its UI thread.
     */
    private class UploadSuccessCallback(
        private val activity: RealNameVerifyActivity,
        private val photoModel: PhotoModel
    ) : Function3<String, String, String, Unit> {
        override fun invoke(p1: String, p2: String, bucketPath: String) {
            activity.mBinding.root.post {
                activity.tipDialog?.dismiss()
                if (activity.photoIndex == 0) {
                    activity.backPath = bucketPath
                    // The preview loads the local picked file rather than the uploaded copy, with
                    // no placeholder or error image.
                    activity.mBinding.ivBack.load(photoModel.path) {
                        placeholder(null)
                        error(null)
                    }
                } else {
                    activity.frontPath = bucketPath
                    activity.mBinding.ivFront.load(photoModel.path) {
                        placeholder(null)
                        error(null)
                    }
                }
            }
        }
    }

    /**
     * On failure the stored paths are left unchanged; the dialog is dismissed and the uploader's
     * message is shown.
     */
    private class UploadFailureCallback(
        private val activity: RealNameVerifyActivity
    ) : Function2<String, String?, Unit> {
        override fun invoke(p1: String, msg: String?) {
            activity.mBinding.root.post {
                activity.tipDialog?.dismiss()
                activity.showToast(msg)
            }
        }
    }

    companion object Launcher {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/user/RealNameVerifyActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
