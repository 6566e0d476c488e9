/*
 * Starts an Alipay web payment by opening the order string in a browser. Two seconds later it
 * shows a PayResultPop that the user can only close with its own button.
 */
package com.tordario.basic.pay.alipay

import android.annotation.SuppressLint
import android.app.Activity
import com.tordario.basic.pay.ui.PayResultPop
import com.tordario.basic.webview.WebUrlUtil
import com.tordario.resources.R
import com.lxj.xpopup.XPopup
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 支付宝H5 手机网站支付
 */
object H5PayManager {
    @SuppressLint("CheckResult")
    fun doPay(activity: Activity, orderInfo: String) {
        WebUrlUtil.openInBrowser(activity,orderInfo)
        // 2秒后弹出支付结果确认框
        Observable.just("")
            .delay(2, TimeUnit.SECONDS)
            .subscribe({
                activity.runOnUiThread {
                    // Back press and outside touches are turned off, so the confirm button is the
                    // only way out.
                    XPopup.Builder(activity).shadowBgColor(com.tordario.basic.util.ResUtils.getColor(R.color.transparent_dialog))
                        .isViewMode(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(PayResultPop(activity))
                        .show()
                }
            }, {
                // Errors are only printed, so the user sees no popup.
                it.printStackTrace()
            })
    }
}
