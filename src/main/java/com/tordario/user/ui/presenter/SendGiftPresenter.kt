/*
 * Presenter with no methods of its own, for a View that adds nothing to IView.
 */
package com.tordario.user.ui.presenter

import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import javax.inject.Inject

class SendGiftPresenter @Inject constructor() : BasePresenterImpl<SendGiftPresenter.View>() {
    interface View : IView
}
