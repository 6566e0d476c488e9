/*
 * Shows a service account in a popup with two actions. Copy puts the current serverWX on the
 * clipboard as plain text, and confirm closes the popup. serverWX starts from a string resource.
 * setData replaces it and updates the shown text, so a copy made after setData uses the new value.
 * The popup width is the screen width minus two dp_32 margins.
 */
package com.tordario.user.ui.pop

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.basic.expand.throttleClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.ToastUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.R
import com.tordario.user.databinding.UserPopServiceBinding

@SuppressLint("ViewConstructor")
class ServicePop(
    context: Context
) : CenterPopupBindingView<UserPopServiceBinding>(context) {
    var serverWX = ResUtils.getString(com.tordario.resources.R.string.basic_wechat_service)

    override fun onCreate() {
        mBinding.cbConfirm.throttleClick {
            dismiss()
        }
        mBinding.tvCopy.throttleClick {
            (mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("Sport Service", serverWX))
            ToastUtils.showToast(ResUtils.getString(R.string.user_copy_success))
        }
    }

    /**
     * Both width overrides return the same figure. For example, on a 1080 px screen where dp_32
     * resolves to 96 px, the result is 1080 - 192 = 888.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_32) * 2
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_32) * 2
    }

    /**
     * The shown number is set only here, so the field and the label can differ until this method
     * runs.
     */
    fun setData(serverWX: String) {
        this.serverWX = serverWX
        mBinding.serviceNumText.text =
            ResUtils.getString(R.string.user_service_num, serverWX)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_service
    }
}
