/*
 * Screen for creating or editing a family profile, made of a cover image, a name and an intro.
 * ARouter's injector fills introResponse from the "data" extra, and initView uses it to pre-fill
 * the fields. Whether it is null also decides, on submit, between createFamily and submitProfile.
 * Tapping the icon opens the photo picker. onActivityResult uploads the chosen image, and the
 * returned bucket path becomes coverUrl, which submit requires to be non-empty. The presenter
 * calls submitSuccess back, which shows a toast and closes the screen.
 */
package com.tordario.message.ui.activity.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.ResUtils
import com.tordario.message.R
import com.tordario.message.bean.response.FamilyIntroResponse
import com.tordario.message.databinding.MessageActivityFamilyProfileBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.presenter.family.FamilyProfilePresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlin.jvm.JvmField

@Route(name = "家族编辑自理", path = "/message/FamilyProfileActivity")
class FamilyProfileActivity : MActivity<FamilyProfilePresenter, MessageActivityFamilyProfileBinding>(), FamilyProfilePresenter.View {

    @Autowired
    @JvmField
    var introResponse: FamilyIntroResponse? = null

    private var loadingDialog: QMUITipDialog? = null

    override fun getLayoutId(): Int = R.layout.message_activity_family_profile

    override fun initView() {
        // Push the header below the status bar
        val params = mBinding.header.layoutParams as ConstraintLayout.LayoutParams
        mBinding.header.let {
            // Adds the status bar height to the header's own top margin: a 24px status bar and a
            // 16px margin give 40px. The other margins stay unchanged, and params is the view's
            // own layout params object, changed in place.
            params.setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }
        loadingDialog = createTipDialog(this, "", QMUITipDialog.Builder.ICON_TYPE_LOADING)

        if (introResponse != null) {
            // Seeding coverUrl with the existing cover lets an edit be submitted without picking a
            // new image.
            coverUrl = introResponse!!.cover
            mBinding.ivIcon.load(introResponse!!.cover) {
                transformations(RoundedCornersTransformation(ResUtils.getDimension(com.tordario.resources.R.dimen.dp_8)))
                // Null error and placeholder drawables leave the icon empty while loading or if
                // loading fails.
                error(null as android.graphics.drawable.Drawable?)
                placeholder(null as android.graphics.drawable.Drawable?)
            }
            mBinding.etName.setText(introResponse!!.name)
            mBinding.etIntro.setText(introResponse!!.note)
        }

        mBinding.ivIcon.setThrottledClick {
            IPhotoService.getService()?.selectOneImageWithCrop(this@FamilyProfileActivity)
        }

        mBinding.tvSubmit.setThrottledClick {
            val name = mBinding.etName.text.trim().toString()
            val intro = mBinding.etIntro.text.trim().toString()
            // Name and intro must still be non-empty after trimming, so whitespace-only input
            // fails. The cover is checked untrimmed.
            if (name.isNotEmpty() && intro.isNotEmpty() && coverUrl.isNotEmpty()) {
                // With no incoming profile a new family is created; otherwise the existing one is
                // updated.
                if (introResponse == null) {
                    requirePresenter().createFamily(coverUrl, name, intro)
                } else {
                    requirePresenter().submitProfile(coverUrl, name, intro)
                }
            } else {
                showToast(ResUtils.getString(R.string.message_submit_empty))
            }
        }
    }

    /**
     * Holds the cover URL, either taken from introResponse or returned by the upload. It stays
     * empty until one of those happens, which blocks submit.
     */
    var coverUrl = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and other non-OK results are ignored, whatever their request code.
        if (resultCode != Activity.RESULT_OK) return
        // Result of the photo picker
        if (requestCode == 10089) {
            val list = IPhotoService.getService()?.onResult(data)
            if (list != null) {
                // Only the first selected image is used, and only if it has a non-empty path.
                list[0]?.let {
                    if (!it.path.isNullOrEmpty()) {
                        loadingDialog?.show()
                        IUploadService.instance?.uploadFile("","",it.path,{ _, _, bucketPath ->
                            mBinding.root.post {
                                loadingDialog?.dismiss()
                                // Replacing coverUrl here is what makes the next submit send the
                                // newly uploaded image.
                                coverUrl = bucketPath
                                mBinding.ivIcon.load(coverUrl) {
                                    transformations(RoundedCornersTransformation(ResUtils.getDimension(com.tordario.resources.R.dimen.dp_8)))
                                    error(null as android.graphics.drawable.Drawable?)
                                    placeholder(null as android.graphics.drawable.Drawable?)
                                }
                            }
                        }, { _, msg ->
                            mBinding.root.post {
                                loadingDialog?.dismiss()
                                // On a failed upload, coverUrl keeps its previous value.
                                showToast(msg)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent
            .inject(this)
    }

    /**
     * Called by the presenter after a create or update succeeds. Finishing returns to the previous
     * screen.
     */
    override fun submitSuccess() {
        showToast(ResUtils.getString(R.string.message_submit_success))
        finish()
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun isImmersionEnabled(): Boolean = false

    companion object {

        fun start(context: Context?, introResponse: FamilyIntroResponse?) {
            ARouter.getInstance()
                .build("/message/FamilyProfileActivity")
                .withSerializable("data", introResponse)
                .navigation(context)
        }
    }
}
