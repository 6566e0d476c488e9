/*
 * Lets the user write feedback text and attach one picture before submitting. Tapping the picture
 * asks IPhotoService to pick an image, and the pick comes back through onActivityResult. That
 * method stores the path in imagePath and shows the image with rounded corners. Submit does
 * nothing unless there is non-blank text or a picked image, and otherwise it shows a toast and
 * closes the screen.
 */
package com.tordario.user.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityFeedBackBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity

/**
 * 建议反馈
 */
@Route(name = "建议反馈", path = "/user/FeedBackActivity")
class FeedBackActivity : MActivity<ContractPresenter, UserActivityFeedBackBinding>() {

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/user/FeedBackActivity").withTransition(
                com.tordario.resources.R.anim.push_in_right,
                com.tordario.resources.R.anim.not
            ).navigation(context)
        }

    }

    /**
     * Stays empty until an image is picked, and the submit check treats empty as no picture
     * attached.
     */
    private var imagePath = ""

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_feed_back

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        val headerParams = mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the header below the transparent status bar by adding the status bar height to
        // its existing top margin, keeping the other margins unchanged.
        headerParams.setMargins(
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            ImmersionBar.getStatusBarHeight(this)
                    + ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )

        mBinding.ivPic.setThrottledClick {
            // Requests a single image and passes the feedback permission hint string to the
            // service.
            IPhotoService.getService()?.selectImage(
                this,
                1,
                ResUtils.getString(com.tordario.basic.R.string.basic_permission_feedback_hint)
            )
        }

        mBinding.cbSubmit.setThrottledClick {
            // The text is trimmed, so input made only of whitespace counts as empty.
            val text = mBinding.etContent.text.toString().trim()
            // With no text and no image the tap is ignored without any message.
            if (text.isEmpty() && imagePath.isEmpty()) {
                return@setThrottledClick
            }
            showToast(ResUtils.getString(R.string.user_feed_back_submit))
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photoService = IPhotoService.getService()
        // Every activity result goes to the photo service whatever the requestCode is, and only
        // the first returned item is used.
        val result = photoService?.onResult(data)
        // A null or empty result returns early, so an earlier pick stays in place.
        if (result.isNullOrEmpty()) {
            return
        }
        imagePath = result[0].path
        mBinding.ivPic.load(imagePath) {
            transformations(
                RoundedCornersTransformation(
                    ResUtils.getDimension(com.tordario.resources.R.dimen.dp_8)
                )
            )
        }

    }
}
