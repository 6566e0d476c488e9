/*
 * Declares the Retrofit service for account, social, verification, wallet, profile and
 * teenager-mode calls to the sport-partner-main backend. Retrofit builds the implementation from
 * the annotations, and the RxJava adapter wraps each call in an Observable of the project's
 * Response wrapper, so callers subscribe to start the request and then unwrap the payload. Request
 * bodies are beans serialized by whatever converter the Retrofit instance was built with. The
 * interface holds no state and enforces no call order, so each method stands alone.
 */
package com.tordario.user.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.PageRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.CertInfoBean
import com.tordario.basic.bean.response.CheckUpdateResponse
import com.tordario.basic.bean.response.FlagResponse
import com.tordario.componentmessage_export.bean.request.ReportUserRequest
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.CheckVerifyCodeResponse
import com.tordario.user.bean.request.CancelAccountRequest
import com.tordario.user.bean.request.CertificationRequest
import com.tordario.user.bean.request.DescConfigRequest
import com.tordario.user.bean.request.DisableTeenagerModeRequest
import com.tordario.user.bean.request.EnableTeenagerModeRequest
import com.tordario.user.bean.request.SetNumberIdRequest
import com.tordario.user.bean.request.UpdateCertificationRequest
import com.tordario.user.bean.request.UpdateInfoRequest
import com.tordario.user.bean.request.WalletRecordRequest
import com.tordario.user.bean.response.CancelCheckResponse
import com.tordario.user.bean.response.DescConfigResponse
import com.tordario.user.bean.response.PhotoBean
import com.tordario.user.bean.response.WalletRecordItemResponse
import com.tordario.user.bean.response.ZoneResponse
import com.tordario.user.export.bean.response.UserInfoResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path begins with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries.
 */
interface UserModuleApi {
    /**
     * This is the only query-string call: action is appended as ?action=<value>, so action 1
     * requests /sport-partner-main/app/version?action=1.
     */
    @GET("/sport-partner-main/app/version")
    fun checkUpdate(@Query("action") action: Int): Observable<Response<CheckUpdateResponse>>

    @POST("/sport-partner-main/account/blackList")
    fun getBlacklist(@Body param: PageRequest): Observable<Response<List<UserInfoResponse>>>

    /**
     * Endpoints typed Response<Any?> return no usable payload, so callers can only check the
     * wrapper's outcome. addBlack and cancelBlock take the same UserIdRequest, and only that body
     * picks the target user.
     */
    @POST("/sport-partner-main/account/addBlack")
    fun addBlack(@Body addBlackRequest: UserIdRequest): Observable<Response<Any?>>


    @POST("/sport-partner-main/account/cancelBlack")
    fun cancelBlock(@Body cancelBlackRequest: UserIdRequest): Observable<Response<Any?>>


    @POST("/sport-partner-main/account/cancelFavor")
    fun cancelFavor(@Body cancelFavorRequest: UserIdRequest): Observable<Response<Any?>>

    @POST("/sport-partner-main/chat/reportUser")
    fun reportUser(@Body reportUserRequest: ReportUserRequest): Observable<Response<Any?>>


    @POST("/sport-partner-main/account/setNumberId")
    fun setNumberId(@Body setNumberIdRequest: SetNumberIdRequest): Observable<Response<Any?>>


    /**
     * This call only triggers sending the code. The code the user enters is submitted separately
     * through checkVerifyCode, and of the two calls only that one returns a payload.
     */
    @POST("/sport-partner-main/common/sendSmsCode")
    fun getVerifyCode(@Body verifyCodeRequest: GetVerifyCodeRequest): Observable<Response<Any?>>


    @POST("/sport-partner-main/common/checkSmsCode")
    fun checkVerifyCode(@Body verifyCodeRequest: CheckVerifyCodeRequest): Observable<Response<CheckVerifyCodeResponse>>


    @POST("/sport-partner-main/common/unregistor")
    fun cancelAccount(@Body cancelAccountRequest: CancelAccountRequest): Observable<Response<Any?>>

    @POST("/sport-partner-main/common/unregistorCheck")
    fun cancelCheck(): Observable<Response<List<CancelCheckResponse>>>

    @POST("/sport-partner-main/home/certification/v2")
    fun userVerify(@Body certificationRequest: CertificationRequest): Observable<Response<CertInfoBean>>


    @POST("/sport-partner-main/account/walletHis")
    fun getWalletRecord(@Body walletRecordRequest: WalletRecordRequest): Observable<Response<List<WalletRecordItemResponse>>>


    @POST("/sport-partner-main/account/zone")
    fun getZoneData(@Body userIdRequest: UserIdRequest): Observable<Response<ZoneResponse>>


    @POST("/sport-partner-main/app/descConfig")
    fun descConfig(@Body descConfigRequest: DescConfigRequest): Observable<Response<DescConfigResponse>>

    @POST("/sport-partner-main/account/photoList")
    fun getPhotoList(@Body userIdRequest: UserIdRequest): Observable<Response<List<PhotoBean>>>

    @POST("/sport-partner-main/home/updateCertification")
    fun updateCertification(@Body updateCertificationRequest: UpdateCertificationRequest): Observable<Response<Any?>>


    @GET("/sport-partner-main/live/checkPublic")
    fun checkSendPost(): Observable<Response<FlagResponse>>


    @POST("/sport-partner-main/account/updateInfo")
    fun updateUserInfo(@Body updateInfoRequest: UpdateInfoRequest): Observable<Response<Any?>>


    /**
     * The whole list is sent as the body in its current order. An empty list is sent as an empty
     * collection rather than skipped.
     */
    @POST("/sport-partner-main/account/updatePhoto")
    fun updatePhotoList(
        @Body updatePhotoListRequest: ArrayList<PhotoBean>
    ): Observable<Response<Any?>>

    @POST("/sport-partner-main/account/addFavor")
    fun addFavor(
        @Body updatePhotoListRequest: UserIdRequest
    ): Observable<Response<Any?>>

    /**
     * Enabling and disabling teenager mode use separate endpoints with separate request beans, and
     * neither returns a payload.
     */
    @POST("/sport-partner-main/young/openModel")
    fun enableTeenagerMode(
        @Body enableTeenagerModeRequest: EnableTeenagerModeRequest
    ): Observable<Response<Any?>>

    @POST("/sport-partner-main/young/closeModel")
    fun disableTeenagerMode(
        @Body disableTeenagerModeRequest: DisableTeenagerModeRequest
    ): Observable<Response<Any?>>
}
