/*
 * Reuses WebPresenter with a new Gson instance for a popup web view. Its View only re-declares
 * showWebInfo, which delegates to the parent interface's default implementation.
 */
package com.tordario.user.ui.presenter

import com.google.gson.Gson
import com.tordario.basic.bean.basemodel.WebInfoModel
import com.tordario.basic.webview.WebPresenter
import org.json.JSONException
import javax.inject.Inject

/**
 * 弹窗专用WebView
 */
class PopWebViewPresenter @Inject constructor() : WebPresenter<WebPresenter.View>(Gson()) {

    interface View : WebPresenter.View {
        @Throws(JSONException::class)
        override fun showWebInfo(model: WebInfoModel) {
            super.showWebInfo(model)
        }
    }

}
