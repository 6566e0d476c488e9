/*
 * Presenter with an empty view contract, built on WebPresenter with a Gson instance it creates
 * itself.
 */
package com.tordario.basic.webview

import com.google.gson.Gson
import javax.inject.Inject

open class GamePresenter @Inject constructor() : WebPresenter<GamePresenter.View>(Gson()) {

    interface View : WebPresenter.View {

    }
}
