/*
 * Retrofit endpoint that posts a user-id request body and returns the user profile inside the
 * shared Response envelope as an RxJava Observable.
 */
package com.tordario.basic_im.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.UserModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

public interface BasicImModuleApi {

    @POST("/sport-partner-main/account/userInfo")
    fun userInfo(@Body request: UserIdRequest): Observable<Response<UserModel>>

}
