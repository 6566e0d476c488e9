/*
 * Retrofit declarations for the login module's server calls. Each method is a POST that sends its
 * request object as the body. Each returns an Observable of the shared Response wrapper, and the
 * HTTP call runs when that Observable is subscribed. Calls whose payload is not used are typed
 * Response<Any?>. Login and resetPwd share LoginRequest. The verify-code request and response
 * types come from the export package, so other modules can use them.
 */
package com.tordario.login.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.login.bean.request.ChangePhoneRequest
import com.tordario.login.bean.request.LoginRequest
import com.tordario.login.bean.request.RegisterProfileRequest
import com.tordario.login.bean.request.RegisterProfileUpdateRequest
import com.tordario.login.bean.request.RegisterRequest
import com.tordario.login.bean.request.UmTokenLoginRequest
import com.tordario.login.bean.request.UmTokenRequest
import com.tordario.login.bean.response.RegisterProfileResponse
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.login.export.bean.response.CheckVerifyCodeResponse
import com.tordario.login.export.bean.response.UserResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL has. The payload (data) is nullable, so callers check it.
 */
interface LoginModuleApi {
    /**
     * 注册
     */
    @POST("/sport-partner-main/common/registor")
    fun register(@Body request: RegisterRequest): Observable<Response<UserResponse>>

    /**
     * 登陆
     */
    @POST("/sport-partner-main/common/login")
    fun login(@Body request: LoginRequest): Observable<Response<UserResponse>>

    /**
     *  重置密码
     */
    @POST("/sport-partner-main/common/resetPassword")
    fun resetPwd(@Body request: LoginRequest): Observable<Response<Any?>>

    /**
     * 一键注册登录
     */
    @POST("/sport-partner-main/common/um/login")
    fun umTokenLogin(@Body request: UmTokenRequest): Observable<Response<UserResponse>>

    /**
     * 校验一键登录
     */
    @POST("/sport-partner-main/common/um/check")
    fun umCheckLogin(@Body request: UmTokenLoginRequest): Observable<Response<UserResponse>>

    /**
     * 请求验证码
     */
    @POST("/sport-partner-main/common/sendSmsCode")
    fun getVerifyCode(@Body request: GetVerifyCodeRequest): Observable<Response<Any?>>

    /**
     * 检查验证码
     */
    @POST("/sport-partner-main/common/checkSmsCode")
    fun checkVerifyCode(@Body request: CheckVerifyCodeRequest): Observable<Response<CheckVerifyCodeResponse>>

    /**
     * 更换手机号
     */
    @POST("/sport-partner-main/account/updatePhone")
    fun changePhone(@Body request: ChangePhoneRequest): Observable<Response<Any?>>

    /**
     * 修改注册个人资料
     */
    @POST("/sport-partner-main/account/updateInfo")
    fun updateRegisterProfile(@Body request: RegisterProfileUpdateRequest): Observable<Response<Any?>>

    /**
     * Posts a RegisterProfileRequest to the registerProfile endpoint. Unlike
     * updateRegisterProfile, it returns a typed RegisterProfileResponse payload.
     */
    @POST("/sport-partner-main/common/registerProfile")
    fun getRegisterProfile(@Body request: RegisterProfileRequest): Observable<Response<RegisterProfileResponse>>
}
