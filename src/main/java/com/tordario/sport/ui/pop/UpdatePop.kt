/*
 * Centered update dialog that setData fills from a CheckUpdateResponse. It stores the download
 * URL, shows the version name and description, and hides the cancel button when the update is
 * forced. Confirm opens the stored URL in a browser and does not dismiss the dialog. So with
 * cancel hidden, neither of this dialog's buttons closes it.
 */
package com.tordario.sport.ui.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.app.databinding.AppPopCheckUpdateBinding
import com.tordario.basic.bean.response.CheckUpdateResponse
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.listener.component.UpdatePopInterface
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.WebUrlUtil
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.app.R

/**
 * 更新dialog
 */
class UpdatePop(context: Context) : CenterPopupBindingView<AppPopCheckUpdateBinding>(context), UpdatePopInterface {
    /**
     * Stays empty until setData runs, so tapping confirm earlier passes an empty URL to the
     * browser call.
     */
    var downloadUrl = ""
    override fun getImplLayoutId(): Int = R.layout.app_pop_check_update
    override fun initView() {
        super.initView()
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
        mBinding.tvConfirm.setThrottledClick {
            WebUrlUtil.openInBrowser(context, downloadUrl)
        }
    }

    override fun setData(data: CheckUpdateResponse) {
        downloadUrl = data.versionDownUrl
        mBinding.tvCancel.setVisibleOrGone(!data.isForceUpdate)
        mBinding.versionButton.text = data.versionName
        mBinding.contentText.text = data.versionDesc
    }

    override fun getMaxWidth(): Int {
        // Width is the screen width minus the dp_48 offset on each side. For a 1080 px screen and
        // a 144 px offset, that is 1080 − 288 = 792 px. getPopupWidth below uses the same formula.
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_48) * 2
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_48) * 2
    }
}
