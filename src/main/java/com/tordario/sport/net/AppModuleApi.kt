package com.tordario.sport.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.response.CheckUpdateResponse
import com.tordario.sport.bean.response.AppLauncherResponse
import com.tordario.sport.bean.response.AppStartResponse
import com.tordario.sport.bean.response.PayChannelResponse
import com.tordario.sport.bean.response.RechargeListResponse
import com.tordario.sport.bean.response.RechargeResponse
import com.tordario.sport.bean.request.RechargeRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 应用模块相关接口
 */
interface AppModuleApi {
    /**
     * 检查更新
     */
    @GET("sport-partner-main/app/version")
    fun checkUpdate(@Query("action") action: Int): Observable<Response<CheckUpdateResponse>>

    /**
     * 获取支付渠道
     */
    @GET("/sport-partner-main/app/payChannel/v2")
    fun getPayChannel(): Observable<Response<List<PayChannelResponse>>>

    /**
     * 系统启动
     */
    @POST("/sport-partner-main/app/launcher")
    fun systemLaunch(): Observable<Response<AppLauncherResponse>>

    /**
     * 获取启动数据
     */
    @GET("/sport-partner-main/app/home")
    fun getStartData(): Observable<Response<AppStartResponse>>

    /**
     * 登出
     */
    @GET("/sport-partner-main/common/logout")
    fun logout(): Observable<Response<Any?>>

    /**
     * 充值金额列表
     */
    @GET("/sport-partner-main/app/rechargeList")
    fun getRechargeList(): Observable<Response<List<RechargeListResponse>>>

    /**
     * 金币充值下单
     */
    @POST("/sport-partner-main/app/goldCharge")
    fun goldCharge(@Body request: RechargeRequest): Observable<Response<RechargeResponse>>
}
