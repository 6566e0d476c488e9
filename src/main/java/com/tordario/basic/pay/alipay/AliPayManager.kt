/*
 * Starts an Alipay payment by running the blocking payV2 call on a new thread. The result map then
 * comes back through a Handler, which shows a toast and, on success, posts a PayResultEvent on
 * EventBus. The Handler binds to Looper.myLooper() of the thread that first touches this object,
 * so that first access must happen on a thread with a looper, or the !! throws.
 */
package com.tordario.basic.pay.alipay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tordario.basic.pay.R
import com.tordario.basic.util.TopHintToast
import org.greenrobot.eventbus.EventBus
import event.PayResultEvent

/**
 * 支付管理类 （支付宝）
 */
object AliPayManager {
    private var payMoney = 0L
    /**
     * The what tag that the worker thread sets and handleMessage checks, so only pay results are
     * handled.
     */
    const val SDK_PAY_FLAG = 1
    fun doPay(activity: Activity,orderInfo: String,money: Long) {
        val payRunnable = Runnable {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo,true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // payV2 blocks until the payment ends, so it runs off the calling thread. The Handler
        // brings the result back to the looper thread.
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val resultMap = msg.obj as Map<String, String>? ?: return
                val payResult = AliPayResult(resultMap)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //提示支付成功
                    TopHintToast.showToast(R.string.pay_result_success)

                    // The event carries the name of this anonymous Handler's class, not of
                    // AliPayManager.
                    EventBus.getDefault().post(PayResultEvent(javaClass.name))
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"代表用户中途取消
                        TopHintToast.showToast(R.string.pay_result_cancel)
                    } else {
                        // Reached for any status other than "9000" or "6001", including a null
                        // status.
                        TopHintToast.showToast(R.string.pay_result_failed)
                    }
                }
            }
        }
    }


}
