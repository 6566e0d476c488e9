/*
 * Declares the message module's HTTP calls for Retrofit; each method maps to one server path and
 * returns an RxJava Observable of the shared Response envelope. POST methods send their argument
 * as the body through the configured converter, and the GET methods take no arguments. Paths start
 * with a slash, so Retrofit resolves them against the base URL's host and drops any path the base
 * URL has. No request is sent until something subscribes.
 */
package com.tordario.message.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.FilterTextRequest
import com.tordario.basic.bean.request.PageRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.ChatCardResponse
import com.tordario.basic.bean.response.FilterTextResponse
import com.tordario.componentmessage_export.bean.request.ReportUserRequest
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import com.tordario.message.bean.ChatInitModel
import com.tordario.message.bean.request.DissolveFamilyRequest
import com.tordario.message.bean.request.FamilyApplyListRequest
import com.tordario.message.bean.request.FamilyAssociationNoRequest
import com.tordario.message.bean.request.FamilyListRequest
import com.tordario.message.bean.request.FamilySearchDataRequest
import com.tordario.message.bean.request.HandleJoinRequest
import com.tordario.message.bean.request.NewUserRedRequest
import com.tordario.message.bean.request.SearchUserRequest
import com.tordario.message.bean.request.SubmitProfileRequest
import com.tordario.message.bean.response.FamilyDataItemResponse
import com.tordario.message.bean.response.FamilyDataTodayResponse
import com.tordario.message.bean.response.FamilyIntroResponse
import com.tordario.message.bean.response.FamilyItemResponse
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.bean.response.NewUserRedResponse
import com.tordario.message.bean.response.RecommendWorldItemResponse
import com.tordario.user.export.bean.response.UserInfoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageModuleApi {

    /**
     * The Any payload means callers check only the envelope, not a typed result.
     */
    @POST("/sport-partner-main/common/sendSmsCode")
    fun getVerifyCode(@Body getVerifyCodeRequest: GetVerifyCodeRequest) : Observable<Response<Any>>

    @POST("/sport-partner-main/association/home")
    fun getFamilyList(@Body request: FamilyListRequest) : Observable<Response<List<FamilyItemResponse>>>

    /**
     * Search returns full UserInfoResponse objects, unlike the contact lists below.
     */
    @POST("/sport-partner-main/account/search")
    fun searchUser(@Body searchUserRequest: SearchUserRequest) : Observable<Response<List<UserInfoResponse>>>

    /**
     * Fans and favor lists share PageRequest paging and the NewContactResponse item type,
     * differing only in path.
     */
    @POST("/sport-partner-main/account/fansList")
    fun getFansList(@Body pageRequest: PageRequest) : Observable<Response<List<NewContactResponse>>>

    @POST("/sport-partner-main/account/favorList")
    fun getFavorList(@Body pageRequest: PageRequest) : Observable<Response<List<NewContactResponse>>>

    /**
     * Join requests and getMemberList both take FamilyApplyListRequest and yield
     * FamilyMemberItemResponse items.
     */
    @POST("/sport-partner-main/association/joinRequestList")
    fun getApplyList(@Body request: FamilyApplyListRequest) : Observable<Response<List<FamilyMemberItemResponse>>>

    @POST("/sport-partner-main/association/handleJoinRequest")
    fun handleJoinRequest(@Body request: HandleJoinRequest) : Observable<Response<Any>>

    /**
     * Identifies the family with FamilyAssociationNoRequest, the same body getFamilyIntro uses.
     */
    @POST("/sport-partner-main/association/submitJoin")
    fun submitJoin(@Body request: FamilyAssociationNoRequest) : Observable<Response<Any>>

    /**
     * Edits info at compileInfo; createFamily posts the same SubmitProfileRequest type to
     * createSubmit instead.
     */
    @POST("/sport-partner-main/association/compileInfo")
    fun submitProfile(@Body request: SubmitProfileRequest) : Observable<Response<Any>>

    /**
     * removeFans, kickOutMember and the block and favor calls below each send only a UserIdRequest
     * naming the target user.
     */
    @POST("/sport-partner-main/account/removeFans")
    fun removeFans(@Body request: UserIdRequest) : Observable<Response<Any>>

    @POST("/sport-partner-main/association/removeMember")
    fun kickOutMember(@Body request: UserIdRequest) : Observable<Response<Any>>

    /**
     * Block and favor each have an add and a cancel call on separate paths, all returning only the
     * envelope.
     */
    @POST("/sport-partner-main/account/addBlack")
    fun addBlack(@Body request: UserIdRequest) : Observable<Response<Any>>

    @POST("/sport-partner-main/account/addFavor")
    fun addFavor(@Body request: UserIdRequest) : Observable<Response<Any>>

    @POST("/sport-partner-main/account/cancelBlack")
    fun cancelBlack(@Body request: UserIdRequest) : Observable<Response<Any>>

    @POST("/sport-partner-main/account/cancelFavor")
    fun cancelFavor(@Body request: UserIdRequest) : Observable<Response<Any>>

    /**
     * Card data comes from the userNote path, typed as ChatCardResponse.
     */
    @POST("/sport-partner-main/account/userNote")
    fun getChatCardData(@Body request: UserIdRequest) : Observable<Response<ChatCardResponse>>

    /**
     * Returns ChatInitModel for the target user, including subscriptionType and the picture flag.
     */
    @POST("/sport-partner-main/chat/init")
    fun chatInit(@Body request : UserIdRequest) : Observable<Response<ChatInitModel>>

    @POST("/sport-partner-main/chat/filterText")
    fun filterText(@Body request: FilterTextRequest): Observable<Response<FilterTextResponse>>

    /**
     * A GET with no arguments, so nothing in the request names the family or user.
     */
    @GET("/sport-partner-main/association/exit")
    fun quitFamily(): Observable<Response<Any>>

    @POST("/sport-partner-main/association/createSubmit")
    fun createFamily(@Body request: SubmitProfileRequest): Observable<Response<Any>>

    /**
     * Dissolving takes its own DissolveFamilyRequest rather than a bare association number.
     */
    @POST("/sport-partner-main/association/dismiss")
    fun dissolveFamily(@Body request: DissolveFamilyRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/association/detail")
    fun getFamilyIntro(@Body request: FamilyAssociationNoRequest): Observable<Response<FamilyIntroResponse>>

    @POST("/sport-partner-main/association/members")
    fun getMemberList(@Body request: FamilyApplyListRequest): Observable<Response<List<FamilyMemberItemResponse>>>

    /**
     * Returns one FamilyDataItemResponse object, not a list, though FamilySearchDataRequest
     * carries page and size.
     */
    @POST("/sport-partner-main/association/searchData")
    fun getSearchData(@Body request: FamilySearchDataRequest): Observable<Response<FamilyDataItemResponse>>

    @GET("/sport-partner-main/association/todayData")
    fun getTodayData(): Observable<Response<FamilyDataTodayResponse>>

    /**
     * Sends a type string and gets back a nullable Double value.
     */
    @POST("/sport-partner-main/festival/newUserRed")
    fun newUserRed(@Body request: NewUserRedRequest) : Observable<Response<NewUserRedResponse>>

    /**
     * Reports a user with ReportUserRequest from the message export module; only the envelope
     * comes back.
     */
    @POST("/sport-partner-main/chat/reportUser")
    fun reportUser(@Body request: ReportUserRequest) : Observable<Response<Any>>

    /**
     * Returns the configured common word list as RecommendWorldItemResponse items.
     */
    @GET("/sport-partner-main/chat/commonWordConfig")
    fun getCommendWorld(): Observable<Response<List<RecommendWorldItemResponse>>>
}
