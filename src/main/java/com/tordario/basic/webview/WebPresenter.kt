/*
 * Bridges native code and an H5 page shown in a WebView, in both directions. The page calls
 * getDataFromNative with a JSON string, which is parsed into a WebInfoModel, moved to the main
 * thread and passed to the view's handleWebCode. In the other direction, sendCallback turns a
 * WebCallbackModel into a javascript: URL that calls window.native_callback and hands it to the
 * view's loadUrl on the main thread. Both streams are added to mCompositeDisposable, and parse or
 * build errors are only printed.
 */
package com.tordario.basic.webview

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tordario.basic.R
import com.tordario.basic.bean.basemodel.WebCallbackModel
import com.tordario.basic.bean.basemodel.WebInfoModel
import com.tordario.basic.constant.ShareChannel
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.share.IShareService
import com.tordario.basic.util.ResUtils
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONObject

open class WebPresenter<V : WebPresenter.View> @Inject constructor(
    private val mGson: Gson,
) : BasePresenterImpl<V>() {

    fun sendCallback(callback: WebCallbackModel) {
        Observable.just(callback)
            .map { model -> buildCallbackScript(model) }
            .observeOnMain()
            .subscribe(
                { script -> deliverResultToH5(script) },
                { throwable -> logCallbackError(throwable) }
            )
            .addTo(mCompositeDisposable)
    }

    /**
     * JavaScript-interface methods run on a WebView background thread, so parsing happens here on
     * that thread and only the handling waits for observeOnMain.
     */
    @JavascriptInterface
    fun getDataFromNative(json: String) {
        Observable.just(json)
            .map { raw -> parseWebInfo(json, raw) }
            .observeOnMain()
            .subscribe(
                { model -> handleWebInfo(model) },
                { throwable -> logRequestError(throwable) }
            )
            .addTo(mCompositeDisposable)
    }

    /**
     * E.g. 2.5 gives params {"data":"2.5","actionType":"Value"}, because Gson omits the null
     * gameType by default. That yields
     * javascript:window.native_callback["onDataBack"]({"data":"2.5","actionType":"Value"});
     */
    fun sendNumberToH5(data: Double) {
        val webBack = WebCallbackModel()
        webBack.function = "onDataBack"
        val gson = Gson()
        val webData = WebCommandData().apply {
            this.data = data.toString()
            this.actionType = "Value"
        }
        webBack.params = gson.toJson(webData)
        sendCallback(webBack)
    }

    private fun buildCallbackScript(model: WebCallbackModel): String {
        // mGson.toJson quotes and escapes the function name so it becomes a string index, but
        // params is inserted as raw text and must already be a valid JavaScript argument such as
        // JSON; e.g. function a with params 1 gives javascript:window.native_callback["a"](1);
        return "javascript:window.native_callback[" + mGson.toJson(model.function) + "](" + model.params + ");"
    }

    private fun deliverResultToH5(script: String) {
        LogUtils.e("tom.lin 回调结果给H5：$script")
        // If no view is attached the script is dropped.
        mView?.loadUrl(script)
    }

    private fun logCallbackError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Only code is required: a missing or non-integer code throws JSONException, which ends this
     * call in logRequestError with nothing handled. params is read as text and parsed again into a
     * JSONObject; if that fails, params stays unset and the error is only printed. Each callback
     * name is optional and left unset when absent.
     */
    private fun parseWebInfo(json: String, raw: String): WebInfoModel {
        LogUtils.e("tom.lin 收到H5调用方法：$json")
        val json = JSONObject(raw)
        val model = WebInfoModel().apply {
            code = json.getInt("code")
        }
        // 可选字段，解析失败时忽略
        runCatching {
            if (json.has("params")) {
                model.params = JSONObject(json.getString("params"))
            }
        }.onFailure { it.printStackTrace() }
        runCatching { model.successFunction = json.getString("successFunction") }
        runCatching { model.failedFunction = json.getString("failedFunction") }
        return model
    }

    private fun handleWebInfo(model: WebInfoModel) {
        mView?.handleWebCode(model)
    }

    private fun logRequestError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    interface View : IView {
        fun loadUrl(url: String)
        /**
         * Default action per code, with unknown codes ignored. A missing key makes getLong or
         * getString throw JSONException; since this runs inside the subscribe callback, RxJava
         * passes it on to logRequestError.
         */
        fun handleWebCode(model: WebInfoModel) {
            when (model.code) {
                WebCodes.CommandCodes.CLOSE_PAGE -> {
                    context.finish()
                }

                WebCodes.CommandCodes.OPEN_USER -> {
                    AppRouter.openUserSpace(context,model.params.getLong("uid"))
                }

                WebCodes.CommandCodes.SHARE -> {
                    // Any unlisted type falls back to WeChat; e.g. "QQ" maps to ShareChannel.QQ,
                    // while "SMS" maps to ShareChannel.WECHAT.
                    val channel = when (model.params.getString("type")) {
                        "WECHAT" -> ShareChannel.WECHAT
                        "WECHAT_CIRCLE" -> ShareChannel.WECHAT_CIRCLE
                        "QQ" -> ShareChannel.QQ
                        "COPY_LINK" -> ShareChannel.COPY_LINK
                        else -> ShareChannel.WECHAT
                    }
                    // Nothing is shared when no IShareService instance is available; shareCode
                    // fills the content template.
                    IShareService.instance?.shareLink(
                        context,
                        ResUtils.getString(R.string.basic_share_title),
                        ResUtils.getString(R.string.basic_share_content, model.params.getString("shareCode")),
                        model.params.getString("link"),
                        channel
                    )
                }
                WebCodes.CommandCodes.OPEN_LINK -> {
                    val initialUrl = model.params.getString("link")
                    // Opens the link in a new NormalWebActivity instead of this WebView.
                    NormalWebActivity.launch(context, initialUrl)
                }
                WebCodes.CommandCodes.CLEAR_CACHE -> {
                    // This code only refreshes the wallet through WalletManager.
                    WalletManager.refreshWallet()
                }
                else -> Unit
            }
        }
    }
}
