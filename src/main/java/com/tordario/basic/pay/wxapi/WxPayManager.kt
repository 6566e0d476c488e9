/*
 * Starts a WeChat payment from a JSON order and reports the result. startPay runs in the
 * activity's lifecycle scope. It creates the shared IWXAPI once and keeps it in wxApi for later
 * calls. If WeChat is not installed, it stops with a toast. Otherwise it parses the order into a
 * PayReq, registers that order's appId and then sends the request. onPayResult shows the given
 * message, or a fallback text when it is null or empty, and posts a PayResultEvent only when code
 * is 0.
 */
package com.tordario.basic.pay.wxapi

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.tordario.basic.pay.R
import com.tordario.basic.scop.launchScope
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.PayResultEvent
import org.greenrobot.eventbus.EventBus

object WxPayManager {
    private var wxApi: IWXAPI? = null
    private var lastOrderTime: Long = 0

    fun getWxApi(): IWXAPI? = wxApi

    fun setWxApi(api: IWXAPI?) {
        wxApi = api
    }

    fun setLastOrderTime(time: Long) {
        lastOrderTime = time
    }

    fun startPay(activity: Activity, orderInfo: String, orderTime: Long) {
        (activity as LifecycleOwner).launchScope {
            setLastOrderTime(orderTime)
            if (getWxApi() == null) {
                setWxApi(WXAPIFactory.createWXAPI(activity, null))
            }
            val wxApi = getWxApi()
            if (wxApi != null && !wxApi.isWXAppInstalled) {
                TopHintToast.showMessageToast(ResUtils.getString(R.string.pay_wechat_not_installed))
                return@launchScope
            }

            val gson = Gson()
            // orderInfo must be JSON whose fields map onto PayReq, because registerApp and sendReq
            // both read from this parsed object.
            val parameterMap = gson.fromJson(orderInfo, PayReq::class.java)
            getWxApi()?.registerApp(parameterMap.appId)
            getWxApi()?.sendReq(parameterMap)
        }
    }

    fun onPayResult(code: Int, message: String?) {
        val finalMessage = if (message.isNullOrEmpty()) {
            ResUtils.getString(R.string.pay_result_failed_unknown)
        } else {
            message
        }
        TopHintToast.showMessageToast(finalMessage)

        if (code == 0) {
            EventBus.getDefault().post(PayResultEvent(javaClass.name))
        }
    }
}
