/*
 * Searches users by a keyword and page and turns the returned user list into display models for
 * the view. searchUser builds the request, chains ioToMain and withLoadingDialog(mView), and maps
 * each successful response through toSearchModels. It then hands the list to onSearchResult, and
 * the subscription is added to mCompositeDisposable. A non-success response is rethrown inside
 * map, so it reaches the same error callback as a failed call.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.bean.FanException
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.getAvatarUrl
import com.tordario.basic.expand.getNickName
import com.tordario.basic.expand.isMale
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.datamodel.UserSearchDataModel
import com.tordario.message.bean.request.SearchUserRequest
import com.tordario.resources.R
import com.tordario.user.export.bean.response.UserInfoResponse
import api.ApiProvider
import javax.inject.Inject

class UserSearchPresenter @Inject constructor() : BasePresenterImpl<UserSearchPresenter.View>() {

    fun searchUser(uid: String, page:Int) {
        // If getProduction() returns null, the safe calls skip the whole chain and the view gets
        // no callback at all.
        ApiProvider.getProduction()?.searchUser(SearchUserRequest().also {
            it.keyword = uid
            it.page = page
        })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.map { response ->
                if (response.isSuccess) {
                    response.data.toSearchModels()
                } else {
                    // Throwing here turns a server-side failure into an error event, which lands
                    // in onSearchFailed below.
                    throw FanException(response.code, response.message)
                }
            }
            ?.observeOnMain()
            ?.subscribe(
                { datas-> mView?.onSearchResult(datas)},
                {
                    mView?.onSearchFailed(it.message)
                    it.printStackTrace()
                },
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * A null receiver gives an empty list, so a successful response with no data shows as an empty
     * result rather than a failure.
     */
    private fun List<UserInfoResponse>?.toSearchModels(): ArrayList<UserSearchDataModel> {
        val list = ArrayList<UserSearchDataModel>()
        this?.apply {
            forEach{
                list.add(UserSearchDataModel().apply {
                    // If uid is a String that is not numeric, toLong throws inside map and the
                    // search ends in onSearchFailed.
                    id = it.uid.toLong()
                    avatar = it.getAvatarUrl()
                    name = it.getNickName()
                    // gender holds a drawable resource id, not a flag: any user for whom isMale is
                    // false gets the female icon.
                    gender = if(it.isMale()) R.drawable.basic_icon_oval_male else R.drawable.basic_icon_oval_female
                })
            }

        }
        return list
    }

    interface View : IView {
        fun onLoading(loading:Boolean)
        fun onSearchResult(results:ArrayList<UserSearchDataModel>)
        fun onSearchFailed(message: String?)
    }

}
