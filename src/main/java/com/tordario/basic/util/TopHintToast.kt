/*
 * Shows plain toasts through Toaster and builds a top-of-screen EasyWindow hint from HTML text.
 * createTopHint returns the configured window without showing it. showMessageToast substitutes a
 * network error string for missing text.
 */
package com.tordario.basic.util

import android.app.Activity
import android.text.Html
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.Toaster
import com.hjq.window.EasyWindow
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicLayoutToastTopHintBinding

class TopHintToast {
    companion object {
        @JvmStatic
        fun createTopHint(context: Activity?, message: String?): EasyWindow<out EasyWindow<*>>? {
            // A null context falls back to the top Activity from ActivityUtils.
            val topActivity = context ?: ActivityUtils.getTopActivity()
            val binding = DataBindingUtil.inflate<BasicLayoutToastTopHintBinding>(topActivity.layoutInflater, R.layout.basic_layout_toast_top_hint, null, false)
            // The message is parsed as HTML, so tags in it are rendered, not shown as text.
            binding.tvContent.text = Html.fromHtml(message)
            return EasyWindow.with(topActivity)
                .setContentView(binding.root)
                .setGravity(Gravity.TOP)
                .setYOffset(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(topActivity))
        }

        @JvmStatic
        fun showToast(i: Int) {
            Toaster.show(i)
        }

        @JvmStatic
        fun showMessageToast(s: String?) {
            var content = s
            // Null or empty text is replaced by the network error string.
            if (content.isNullOrEmpty()) {
                content = ResUtils.getString(com.tordario.resources.R.string.basic_net_error)
            }
            Toaster.show(content)
        }
    }
}
