package com.tordario.basic.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.EmojiGifRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.AppResourceResponse
import com.tordario.basic.bean.response.EmojiGifItemResponse
import com.tordario.basic.bean.response.EmojiGroupItemResponse
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.bean.response.WalletResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 服务端API接口
 * 所有API路径统一为 /sport-partner-main 开头
 */
interface BasicModuleApi {

    /**
     * 获取应用资源配置
     */
    @GET("/sport-partner-main/app/resources")
    fun getAppResource(): Observable<Response<AppResourceResponse>>

    /**
     * 获取用户信息
     * @param request 用户ID请求体
     */
    @POST("/sport-partner-main/account/userInfo")
    fun getUserInfo(@Body request: UserIdRequest): Observable<Response<UserModel>>

    /**
     * 获取金币价格列表
     */
    @POST("/sport-partner-main/app/goldPriceList")
    fun getPriceList(): Observable<Response<List<WalletResponse>>>
    //钱包信息
    @POST("/sport-partner-main/account/walletInfo")
    fun getWalletData(): Observable<Response<WalletResponse>>
    //表情列表
    @GET("/sport-partner-main/account/emoGroupList")
    fun getEmojiGroupList(): Observable<Response<List<EmojiGroupItemResponse>>>
    //表情包
    @POST("/sport-partner-main/account/emoList")
    fun getEmojiGifList(@Body request: EmojiGifRequest ): Observable<Response<List<EmojiGifItemResponse>>>

}
