/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass the incoming intent to the
 * SDK's handleIntent with this activity as the handler, and the SDK reports back through onResp.
 * onResp hands the response to showPayResult. That method turns the error code into a message,
 * shows it in resultView, reports the code and a message to WxPayManager, and then finishes the
 * activity. Requests arriving through onReq are ignored.
 */
package com.tordario.sport.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.tordario.basic.pay.R
import com.tordario.basic.pay.wxapi.WxPayManager
import com.tordario.basic.util.ResUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null
    public var resultView: TextView? = null

    /**
     * Only pay-type responses are shown and reported. Any other type goes straight to finish, so
     * the activity closes in every case.
     */
    private fun showPayResult(contentView: TextView?, resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val errCode = resp.errCode
            val result = when (errCode) {
                0 -> ResUtils.getString(R.string.pay_result_success)
                -2 -> ResUtils.getString(R.string.pay_result_cancel)
                -4 -> ResUtils.getString(R.string.pay_result_time_out)
                else ->  ResUtils.getString(R.string.pay_result_failed)
            }
            contentView?.text = result
            try {
                // When the PayResp carries extData, that text is reported in place of the shown
                // message. If the cast or the call throws, the manager is told -1 with the failed
                // string instead.
                WxPayManager.onPayResult(resp.errCode, (resp as PayResp).extData ?: result)
            } catch (e: Exception) {
                e.printStackTrace()
                WxPayManager.onPayResult(-1, ResUtils.getString(R.string.pay_result_failed))
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result_wx)
        resultView = findViewById(R.id.tv_content)
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the one just handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        showPayResult(resultView, resp)
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
