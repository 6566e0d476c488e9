/*
 * Submits schedule uploads and reports only the outcome to a View. uploadNext calls
 * upLoadNextSubmit and uploadScheduleList calls upLoadScheduleList, both with a
 * ScheduleAdminRequest. Both end in success() when the reply reports success and in onFailed
 * otherwise, so the view cannot tell which upload finished.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.ScheduleAdminRequest
import javax.inject.Inject
import app.match.MatchApiProvider

class MatchScheduleUploadPresenter @Inject constructor(): BasePresenterImpl<MatchScheduleUploadPresenter.View>(){

    /**
     * Failures are not toasted here. A server-reported failure and a thrown error both go to
     * onFailed, and its message may be null when the throwable carries none.
     */
    interface View : IView {
        fun success()
        fun onFailed(message: String?)
    }

    fun uploadNext(request: ScheduleAdminRequest) {
        MatchApiProvider.getProduction()
                ?.upLoadNextSubmit(request)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            // The reply body is not read on success. Only isSuccess decides which
                            // branch runs.
                            mView?.success()
                        } else {
                            mView?.onFailed(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.onFailed(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    fun uploadScheduleList(request: ScheduleAdminRequest) {
        MatchApiProvider.getProduction()
                ?.upLoadScheduleList(request)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            mView?.success()
                        } else {
                            mView?.onFailed(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.onFailed(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }
}
