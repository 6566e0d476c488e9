/*
 * Creates payment orders for a game or for a team's registration, and hands the returned
 * PaymentResponse to the View through pullUpCallBack. Both methods fill an OrderRequest with the
 * pay type and one id, send it, and show the server message when the response is unsuccessful.
 * Failures that arrive as errors only print a stack trace, so the View gets no callback in that
 * case.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.OrderRequest
import com.tordario.match.bean.response.PaymentResponse
import javax.inject.Inject

class MatchPayPresenter @Inject constructor() : BasePresenterImpl<MatchPayPresenter.View>() {
    interface View : IView {
        //获取支付数据成功
        fun pullUpCallBack(paymentResponse: PaymentResponse)
    }

    /**
     * 比赛支付
     *
     * @param payType 支付方式
     * @param id 比赛ID
     */
    fun createGameOrder(payType: String, id: Long?){
        val api = MatchApiProvider.getProduction() ?: return
        val request = OrderRequest()
        // Only payType and sportId are set here; teamId keeps whatever value OrderRequest starts
        // with.
        request.payType=payType
        request.sportId=id
        api.gameCreateOrder(request)?.ioToMain()?.withLoadingDialog(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess){
                        // On success the data is asserted non-null, so a null payload throws
                        // instead of reaching the View.
                        mView?.pullUpCallBack(response.data!!)
                    }else{
                        mView?.showToast(response.message)
                    }
                },{error->
                    error.printStackTrace()
                })?.addTo(mCompositeDisposable)
    }

    /**
     * 报名比赛
     *
     * @param payType  支付方式
     * @param id  队伍ID
     */
    fun createSignInOrder(payType:String,id: Long?){
        val api = MatchApiProvider.getProduction() ?: return
        val request = OrderRequest()
        request.payType=payType
        // The id goes into teamId here, whereas createGameOrder puts it into sportId.
        request.teamId=id
        api.gameSignInOrder(request)?.ioToMain()?.withLoadingDialog(mView)
                ?.subscribe({response ->
                    if (response.isSuccess){
                        mView?.pullUpCallBack(response.data!!)
                    }else{
                        mView?.showToast(response.message)
                    }
                },{error ->
                    error.printStackTrace()
                })?.addTo(mCompositeDisposable)

    }
}
