/*
 * Submits a team sign-in request and, on a successful response, passes the returned order to the
 * view through signSub. A non-success response shows its message as a toast, and a thrown error
 * shows the error message. No loading dialog is attached, and the subscription is added to
 * mCompositeDisposable so it is disposed with the presenter.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SignInTeamRequest
import com.tordario.match.bean.response.OrderResponse
import app.match.MatchApiProvider
import javax.inject.Inject

class MatchSignInPresenter @Inject constructor() : BasePresenterImpl<MatchSignInPresenter.View>() {

    interface View : IView {
        fun signSub(order: OrderResponse)
    }

    fun signIn(data: SignInTeamRequest) {
        MatchApiProvider.getProduction()
            ?.signInGame(data)
            ?.ioToMain()
            ?.subscribe({
            if (it.isSuccess) {
                mView?.signSub(it.data!!)
            } else {
                mView?.showToast(it.message)
            }
            }, { error ->
                error.printStackTrace()
                mView?.showToast(error.message)
            })?.addTo(mCompositeDisposable)
    }
}
