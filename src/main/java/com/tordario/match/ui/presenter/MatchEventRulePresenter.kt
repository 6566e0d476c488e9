/*
 * Validates and submits a create-event request. createEvent trims sportCode and sportType and
 * stops with a toast when either is empty. Otherwise it writes the trimmed values back into the
 * same request object and posts it. The view gets createdSuccess with the response data, or a
 * toast on failure.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.bean.response.OrderResponse
import javax.inject.Inject

/**
 *赛事设置
 *
 */
class MatchEventRulePresenter @Inject constructor() :
    BasePresenterImpl<MatchEventRulePresenter.View>() {

    /**
     * 创建赛事。运动代码或运动类别为空时提示选择运动类别。
     */
    fun createEvent(
        createData: MatchCreateEventRequest
    ) {
        val code = createData.sportCode?.trim()
        val sportType = createData.sportType.trim()

        // Example: a sportCode of "  " trims to "", so the toast appears and no request is sent; a
        // null sportCode is rejected the same way.
        if (code.isNullOrEmpty() || sportType.isEmpty()) {
            mView?.showToast("请选择可创建赛事的运动类别")
            return
        }

        // The caller's request object is mutated, so its fields stay trimmed after this call even
        // if the request later fails.
        createData.sportCode = code
        createData.sportType = sportType

        MatchApiProvider.getProduction()?.createSport(createData)
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    // Null data on a success throws at data!!, and that exception ends up in the
                    // error handler's toast.
                    mView?.createdSuccess(it.data!!)
                } else {
                    mView?.showToast(it.message)
                }
            }, { it.printStackTrace();mView?.showToast(it.message) })?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun createdSuccess(data: OrderResponse)
    }
}
