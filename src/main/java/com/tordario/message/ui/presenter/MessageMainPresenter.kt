/*
 * Presenter whose view contract adds nothing to IView, keeping only what BasePresenterImpl gives.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import javax.inject.Inject

class MessageMainPresenter @Inject constructor() : BasePresenterImpl<MessageMainPresenter.View>() {

    interface View : IView
}
