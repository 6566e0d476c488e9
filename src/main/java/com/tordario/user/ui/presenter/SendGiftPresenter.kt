package com.tordario.user.ui.presenter

import com.tordario.basic.mvp.BasePresenter
import com.tordario.basic.mvp.IView
import javax.inject.Inject

/**
 * This presenter adds no calls, and its View is a bare IView.
 */
class SendGiftPresenter @Inject constructor() : BasePresenter<SendGiftPresenter.View>() {
    interface View : IView
}
