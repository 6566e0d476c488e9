/*
 * Presenter for the plain web screen, built on WebPresenter with an injected Gson; its view
 * contract only passes web codes to the base default.
 */
package com.tordario.basic.webview

import com.google.gson.Gson
import com.tordario.basic.bean.basemodel.WebInfoModel
import javax.inject.Inject
import org.json.JSONException

class NormalWebPresenter @Inject constructor(mGson: Gson) :

    WebPresenter<NormalWebPresenter.View>(mGson) {
    interface View : WebPresenter.View {
        @Throws(JSONException::class)
        override fun handleWebCode(model: WebInfoModel) {
            super.handleWebCode(model)
        }
    }


}
