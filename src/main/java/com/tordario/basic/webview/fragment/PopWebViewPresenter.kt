/*
 * The presenter for the pop-up web fragment, with every behavior taken from WebPresenter and a new
 * Gson.
 */
package com.tordario.basic.webview.fragment

import com.google.gson.Gson
import com.tordario.basic.webview.WebPresenter
import javax.inject.Inject

class PopWebViewPresenter @Inject constructor(): WebPresenter<PopWebViewPresenter.View>(Gson()) {

    interface View : WebPresenter.View
}
