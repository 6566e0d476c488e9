/*
 * Declares the Retrofit service for the match module. Each abstract method binds one HTTP call to
 * a path under the sport-partner-main prefix. Its @Body argument is serialized by the converter
 * the Retrofit instance was built with, and the reply is decoded into the shared Response wrapper.
 * Calls return RxJava Observables, so nothing is sent until a subscriber attaches, and each new
 * subscription sends a fresh request. The calls cover browsing and editing games, payment, venues
 * and schedules, building and submitting schedules, the user's own teams, members and judges, and
 * live plan control with heartbeat, state sync and scoring.
 */
package com.tordario.match.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.match.bean.request.AddTeamMemberRequest
import com.tordario.match.bean.request.AddTeamRequest
import com.tordario.match.bean.request.CreatePlanRequest
import com.tordario.match.bean.request.DeleteJudgeRequest
import com.tordario.match.bean.request.DeleteMemberRequest
import com.tordario.match.bean.request.DeleteTeamMemberRequest
import com.tordario.match.bean.request.DeleteTeamRequest
import com.tordario.match.bean.request.GameAddJudgesRequest
import com.tordario.match.bean.request.GameDeleteJudgeRequest
import com.tordario.match.bean.request.GamePlanControllerRequest
import com.tordario.match.bean.request.GamePlanDetailRequest
import com.tordario.match.bean.request.GamePlanHeartbeatRequest
import com.tordario.match.bean.request.GamePlanStateSyncRequest
import com.tordario.match.bean.request.GameScheduleSourceRequest
import com.tordario.match.bean.request.GetMatchTeamDetailRequest
import com.tordario.match.bean.request.GetPlansRequest
import com.tordario.match.bean.request.GetScheduleRequest
import com.tordario.match.bean.request.GetTeamDetailRequest
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.bean.request.MatchGameEditRequest
import com.tordario.match.bean.request.MatchMainListRequest
import com.tordario.match.bean.request.MatchVenueAdminRequest
import com.tordario.match.bean.request.MatchVenueDetailListRequest
import com.tordario.match.bean.request.OrderRequest
import com.tordario.match.bean.request.ProjectGroupRequest
import com.tordario.match.bean.request.ScheduleAdminRequest
import com.tordario.match.bean.request.SignInTeamRequest
import com.tordario.match.bean.request.SportAddJudgeRequest
import com.tordario.match.bean.request.SportAddMemberRequest
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.request.SportIdPageRequest
import com.tordario.match.bean.response.AdBannerBean
import com.tordario.match.bean.response.ControllerResponse
import com.tordario.match.bean.response.DetailInfoBean
import com.tordario.match.bean.response.GamePlanHeartbeatResponse
import com.tordario.match.bean.response.GamePlanStateSyncResponse
import com.tordario.match.bean.response.GameScheduleSourceResponse
import com.tordario.match.bean.response.GameScheduleTeamsResponse
import com.tordario.match.bean.response.GroupedDataResponse
import com.tordario.match.bean.response.LongResponse
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.bean.response.MatchEliminationBracketResponse
import com.tordario.match.bean.response.MatchGameEditInfo
import com.tordario.match.bean.response.MatchMyGameListResponse
import com.tordario.match.bean.response.MatchRecommendResponse
import com.tordario.match.bean.response.MatchResultResponse
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.MatchSiteResponse
import com.tordario.match.bean.response.MatchVenueGameDetailResponse
import com.tordario.match.bean.response.MyJudgePlansResponse
import com.tordario.match.bean.response.OrderRecordResponse
import com.tordario.match.bean.response.OrderResponse
import com.tordario.match.bean.response.PaymentResponse
import com.tordario.match.bean.response.PlanCountInfoResponse
import com.tordario.match.bean.response.ScheduleFilterResponse
import com.tordario.match.bean.response.ScheduleItemResponse
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.bean.response.SiteInfoBean
import com.tordario.match.bean.response.SportGameTeamListResponse
import com.tordario.match.bean.response.SportInfoBean
import com.tordario.match.bean.response.SportMemberResponse
import com.tordario.match.bean.response.SportTeamDetailResponse
import com.tordario.match.bean.response.SportTeamListResponse
import com.tordario.match.bean.response.SportTypeBean
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.scoring.ScoreActionResult
import com.tordario.match.scoring.ScoreCommand
import com.tordario.match.scoring.ScoreProcessPage
import com.tordario.match.scoring.ScoreProcessQuery

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. Every path begins with
 * "/", so it resolves against the host of the base URL, and any path segment in the base URL is
 * dropped.
 */
interface MatchModuleApi {

    /**
     * getMainMatchList and getMainRecommend post the same MatchMainListRequest type to different
     * paths. The first decodes a read-only List and the second a single object.
     */
    @POST("/sport-partner-main/sport/home")
    fun getMainMatchList(@Body request: MatchMainListRequest): Observable<Response<List<SportInfoBean>>>

    @POST("/sport-partner-main/sport/recommend")
    fun getMainRecommend(@Body request: MatchMainListRequest): Observable<Response<MatchRecommendResponse>>

    /**
     * A GET with no parameters, so the request carries no body. The declared MutableList type lets
     * callers edit the result without copying it.
     */
    @GET("/sport-partner-main/sport/adBanner")
    fun getMainBannerList(): Observable<Response<MutableList<AdBannerBean>>>

    @POST("/sport-partner-main/sport/getSportTypes")
    fun getSportTypes(): Observable<Response<MutableList<SportTypeBean>>>

    /**
     * SportGameIdRequest is the body for many of the per-game reads in this interface. Changing
     * its fields changes the payload of all of them at once.
     */
    @POST("/sport-partner-main/sport/getGameInfo")
    fun getMatchDetail(@Body request: SportGameIdRequest): Observable<Response<DetailInfoBean>>

    @POST("/sport-partner-main/sport/getGameRule")
    fun getGameRule (@Body request: SportGameIdRequest):  Observable<Response<MatchDetailResponse>>

    /**
     * editGameProject and editGameInfo take the two nested types of MatchGameEditRequest, so the
     * two kinds of edit go to separate paths. Response<Any> leaves the payload untyped, so callers
     * can rely only on the wrapper.
     */
    @POST("/sport-partner-main/sport/editGameProject")
    fun editGameProject (@Body request: MatchGameEditRequest.Project):  Observable<Response<Any>>

    @POST("/sport-partner-main/sport/editGameInfo")
    fun editGameInfo (@Body request: MatchGameEditRequest.Info):  Observable<Response<Any>>

    /**
     * Reuses the per-game id body, so it takes the same argument as getMatchDetail and
     * getGameRule.
     */
    @POST("/sport-partner-main/sport/getGameEditInfo")
    fun getGameEditInfo (@Body request: SportGameIdRequest):  Observable<Response<MatchGameEditInfo>>

    /**
     * createSport and signInGame both decode an OrderResponse. The two trade-prefixed calls below
     * each take an OrderRequest instead.
     */
    @POST("/sport-partner-main/sport/createGame")
    fun createSport (@Body request: MatchCreateEventRequest):  Observable<Response<OrderResponse>>

    @POST("/sport-partner-main/sport/registrationGame")
    fun signInGame (@Body request: SignInTeamRequest):  Observable<Response<OrderResponse>>

    /**
     * gameCreateOrder and gameSignInOrder share both the OrderRequest body and the PaymentResponse
     * reply. Only the path tells the server which of the two it is.
     */
    @POST("/sport-partner-main/trade/createSportGamePay")
    fun gameCreateOrder(@Body request: OrderRequest): Observable<Response<PaymentResponse>>

    @POST("/sport-partner-main/trade/registrationSportGamePay")
    fun gameSignInOrder(@Body request: OrderRequest): Observable<Response<PaymentResponse>>

    /**
     * ListRequest is shared by every query of the user's own records here: orders, teams, judges,
     * members and the four gameMy lists.
     */
    @POST("/sport-partner-main/trade/queryMyOrder")
    fun getOrderRecord(@Body request: ListRequest): Observable<Response<MutableList<OrderRecordResponse>>>


    /**
     * getVenueList and getGameSitesDetail post the same id body. They decode into different
     * element types, SiteInfoBean and MatchSiteResponse.
     */
    @POST("/sport-partner-main/sport/getGameSites")
    fun getVenueList(@Body request: SportGameIdRequest): Observable<Response<MutableList<SiteInfoBean>>>

    @POST("/sport-partner-main/sport/getGameSitesDetail")
    fun getGameSitesDetail(@Body request: SportGameIdRequest): Observable<Response<MutableList<MatchSiteResponse>>>

    /**
     * getVenueDetailList and getTeamPlanList share both the request and the reply type. Swapping
     * the two calls would still compile, so only the path keeps them apart.
     */
    @POST("/sport-partner-main/sport/getGameSitePlanList")
    fun getVenueDetailList(@Body request: MatchVenueDetailListRequest): Observable<Response<MutableList<VenueListResponse>>>

    @POST("/sport-partner-main/sport/getGameTeamPlanList")
    fun getTeamPlanList(@Body request: MatchVenueDetailListRequest): Observable<Response<MutableList<VenueListResponse>>>

    /**
     * GetScheduleRequest is shared by three calls: this plan list, the filter options, and the
     * results. Of these, only the filter call decodes a single object rather than a list.
     */
    @POST("/sport-partner-main/sport/getGamePlan")
    fun getScheduleList(@Body request: GetScheduleRequest): Observable<Response<MutableList<MatchScheduleDetailResponse>>>


    @POST("/sport-partner-main/sport/gamePlanFilterOptions")
    fun getScheduleFilterList(@Body request: GetScheduleRequest): Observable<Response<ScheduleFilterResponse>>

    @POST("/sport-partner-main/sport/gamePlanResult")
    fun getGameResult(@Body request: GetScheduleRequest): Observable<Response<MutableList<MatchResultResponse>>>

    /**
     * Decodes one bracket object for the whole game rather than a list.
     */
    @POST("/sport-partner-main/sport/gameEliminationBracket")
    fun getGameEliminationBracket(@Body request: SportGameIdRequest): Observable<Response<MatchEliminationBracketResponse>>

    /**
     * Judges decode into SportMemberResponse, the same element type used for team members and the
     * user's own members and judges.
     */
    @POST("/sport-partner-main/sport/getGameJudge")
    fun getGameJudgeList(@Body request: SportGameIdRequest): Observable<Response<MutableList<SportMemberResponse>>>


    /**
     * The parameter is named plansRequest like several unrelated calls below. Its type,
     * GetPlansRequest, is the only thing that fixes the payload.
     */
    @POST("/sport-partner-main/sport/gameBuildPlanProject")
    fun getProjects(@Body plansRequest: GetPlansRequest): Observable<Response<MutableList<ScheduleItemResponse>>>

    /**
     * buildGamePlan and createGamePlanNext take the same CreatePlanRequest and decode the same
     * ranking list. On the wire they differ only by path.
     */
    @POST("/sport-partner-main/sport/buildGamePlan")
    fun buildGamePlan(@Body request: CreatePlanRequest): Observable<Response<MutableList<ScheduleRankingAdminResponse>>>

    @POST("/sport-partner-main/sport/buildGamePlanNext")
    fun createGamePlanNext(@Body request: CreatePlanRequest): Observable<Response<MutableList<ScheduleRankingAdminResponse>>>

    /**
     * This is the only call here that takes a GameScheduleSourceRequest. The neighbouring
     * getGameScheduleTeams uses the plain game id body.
     */
    @POST("/sport-partner-main/sport/getGameScheduleSource")
    fun getGameScheduleSource(@Body request: GameScheduleSourceRequest): Observable<Response<GameScheduleSourceResponse>>

    @POST("/sport-partner-main/sport/getGameScheduleTeams")
    fun getGameScheduleTeams(@Body request: SportGameIdRequest): Observable<Response<GameScheduleTeamsResponse>>

    /**
     * Both submits take the ranking screen's ScheduleAdminRequest: its items name the generated
     * games by uqID with their site and time.
     */
    @POST("/sport-partner-main/sport/buildGamePlanSubmit")
    fun upLoadScheduleList(@Body plansRequest: ScheduleAdminRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/sport/buildGamePlanNextSubmit")
    fun upLoadNextSubmit(@Body plansRequest: ScheduleAdminRequest): Observable<Response<Any>>

    /**
     * addMyTeam, addJudge and addMyMember all decode a LongResponse, while the delete calls return
     * Response<Any>.
     */
    @POST("/sport-partner-main/sportManage/addMyTeam")
    fun addMyTeam(@Body plansRequest: AddTeamRequest): Observable<Response<LongResponse>>

    /**
     * The "/v2" suffix is part of the URL, so it must change together with any server versioning.
     * getGameTeamList below also uses it.
     */
    @POST("/sport-partner-main/sportManage/queryMyTeam/v2")
    fun getMyTeam(@Body plansRequest: ListRequest): Observable<Response<MutableList<SportTeamListResponse>>>

    /**
     * A list of SportMemberResponse comes back for one team, chosen by GetTeamDetailRequest.
     */
    @POST("/sport-partner-main/sportManage/queryMyTeamDetails")
    fun getInTeamMember(@Body plansRequest: GetTeamDetailRequest): Observable<Response<MutableList<SportMemberResponse>>>

    @POST("/sport-partner-main/sportManage/queryMyJudge")
    fun getMyJudgeList(@Body plansRequest: ListRequest): Observable<Response<MutableList<SportMemberResponse>>>

    @POST("/sport-partner-main/sportManage/queryMyMember")
    fun getMyMember(@Body plansRequest: ListRequest): Observable<Response<MutableList<SportMemberResponse>>>

    /**
     * Adding and removing team members use distinct request types. Removing a team member is also
     * separate from deleteMyMember, which takes DeleteMemberRequest.
     */
    @POST("/sport-partner-main/sportManage/addMyTeamMember")
    fun addMyTeamMember(@Body plansRequest: AddTeamMemberRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/sportManage/deleteMyTeamMember")
    fun deleteMyTeamMember(@Body plansRequest: DeleteTeamMemberRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/sportManage/deleteMyMember")
    fun deleteMyMember(@Body plansRequest: DeleteMemberRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/sportManage/addMyJudge")
    fun addJudge(@Body plansRequest: SportAddJudgeRequest): Observable<Response<LongResponse>>

    @POST("/sport-partner-main/sportManage/updateMyTeam")
    fun editMyTeam(): Observable<Response<MutableList<SportTeamListResponse>>>

    /**
     * Each delete call has its own request type, so DeleteTeamRequest, DeleteMemberRequest and
     * DeleteJudgeRequest cannot be passed to the wrong call.
     */
    @POST("/sport-partner-main/sportManage/deleteMyTeam")
    fun deleteMyTeam(@Body plansRequest: DeleteTeamRequest): Observable<Response<Any>>

    @POST("/sport-partner-main/sportManage/addMyMember")
    fun addMyMember(@Body request: SportAddMemberRequest): Observable<Response<LongResponse>>

    @POST("/sport-partner-main/sportManage/deleteMyJudge")
    fun deleteMyJudgeList(@Body plansRequest: DeleteJudgeRequest): Observable<Response<Any>>

    /**
     * getGameGroupTeam and getGameAllTeam share the id body and the GroupedDataResponse element
     * type. Their paths are their only difference.
     */
    @POST("/sport-partner-main/sport/getGameGroupTeam")
    fun getGameGroupTeam (@Body request: SportGameIdRequest):  Observable<Response<MutableList<GroupedDataResponse>>>

    @POST("/sport-partner-main/sport/getGameAllTeam")
    fun getGameAllTeam (@Body request: SportGameIdRequest):  Observable<Response<MutableList<GroupedDataResponse>>>

    /**
     * Judges are added to a game in one call through GameAddJudgesRequest but removed through
     * GameDeleteJudgeRequest. Both return an untyped payload.
     */
    @POST("/sport-partner-main/sport/gameAddJudge")
    fun addGameJudges (@Body request: GameAddJudgesRequest):  Observable<Response<Any>>

    @POST("/sport-partner-main/sport/gameRemoveJudge")
    fun removeGameJudge (@Body request: GameDeleteJudgeRequest):  Observable<Response<Any>>

    /**
     * submitGameGroup and saveVenueList each post a whole edited structure and expect no typed
     * payload back.
     */
    @POST("/sport-partner-main/sport/submitGameGroup")
    fun submitGameGroup (@Body request: ProjectGroupRequest):  Observable<Response<Any>>

    @POST("/sport-partner-main/sport/gameSiteCompile")
    fun saveVenueList (@Body request: MatchVenueAdminRequest):  Observable<Response<Any>>

    /**
     * gamePlanController decodes a ControllerResponse. The heartbeat and release calls below share
     * GamePlanHeartbeatRequest as their body.
     */
    @POST("/sport-partner-main/sport/gamePlanController")
    fun gamePlanController(@Body request: GamePlanControllerRequest):  Observable<Response<ControllerResponse>>

    @POST("/sport-partner-main/sport/getGameSitePlanDetail")
    fun getGameSitePlanDetail(@Body request: GamePlanDetailRequest):  Observable<Response<MatchVenueGameDetailResponse>>

    /**
     * A Retrofit Observable emits one reply per subscription. Repeated heartbeats therefore need a
     * new subscription for each beat.
     */
    @POST("/sport-partner-main/sport/gamePlanHeartbeat")
    fun gamePlanHeartbeat(@Body request: GamePlanHeartbeatRequest):  Observable<Response<GamePlanHeartbeatResponse>>


    /**
     * Takes the same GamePlanHeartbeatRequest as the heartbeat, so one body object can serve both.
     * The payload is untyped.
     */
    @POST("/sport-partner-main/sport/gamePlanControllerRelease")
    fun gamePlanControllerRelease(@Body request: GamePlanHeartbeatRequest):  Observable<Response<Any>>


    /**
     * Per-game counts come back as one PlanCountInfoResponse object.
     */
    @POST("/sport-partner-main/sport/getGamePlanCountInfo")
    fun getGamePlanCountInfo(@Body request: SportGameIdRequest):  Observable<Response<PlanCountInfoResponse>>


    /**
     * The per-game id body is reused here, and the reply is one MyJudgePlansResponse object rather
     * than a list.
     */
    @POST("/sport-partner-main/sport/getMyJudgePlanList")
    fun getMyJudgePlanList(@Body request: SportGameIdRequest):  Observable<Response<MyJudgePlansResponse>>


    /**
     * GetMatchTeamDetailRequest selects the team, and the reply is a single
     * SportTeamDetailResponse.
     */
    @POST("/sport-partner-main/sport/getGameTeamInfo")
    fun getGameTeamDetail(@Body request: GetMatchTeamDetailRequest):  Observable<Response<SportTeamDetailResponse>>


    /**
     * This call has its own request and response pair, separate from the heartbeat types.
     */
    @POST("/sport-partner-main/sport/gamePlanStateSync")
    fun gamePlanStateSync(@Body request: GamePlanStateSyncRequest):  Observable<Response<GamePlanStateSyncResponse>>


    /**
     * scoreProcess and scoreAction use types from the scoring package rather than the bean
     * packages. Changes to ScoreProcessQuery or ScoreCommand therefore alter these payloads.
     */
    @POST("/sport-partner-main/sport/gamePlanScoreProcess")
    fun scoreProcess(@Body request: ScoreProcessQuery):  Observable<Response<ScoreProcessPage>>

    @POST("/sport-partner-main/sport/gamePlanScoreAction")
    fun scoreAction(@Body request: ScoreCommand):  Observable<Response<ScoreActionResult>>

    /**
     * This is the only call that takes SportIdPageRequest. It also carries the "/v2" suffix.
     */
    @POST("/sport-partner-main/sport/getGameTeamList/v2")
    fun getGameTeamList(@Body request: SportIdPageRequest):  Observable<Response<MutableList<SportGameTeamListResponse>>>

    /**
     * gameMyCreate, gameMyRegistration, gameMyJudge and gameMyJoin share ListRequest and
     * List<MatchMyGameListResponse>. Only the path distinguishes them.
     */
    @POST("/sport-partner-main/sport/gameMyCreate")
    fun gameMyCreate(@Body request: ListRequest):  Observable<Response<List<MatchMyGameListResponse>>>

    @POST("/sport-partner-main/sport/gameMyRegistration")
    fun gameMyRegistration(@Body request: ListRequest):  Observable<Response<List<MatchMyGameListResponse>>>

    @POST("/sport-partner-main/sport/gameMyJudge")
    fun gameMyJudge(@Body request: ListRequest):  Observable<Response<List<MatchMyGameListResponse>>>

    @POST("/sport-partner-main/sport/gameMyJoin")
    fun gameMyJoin(@Body request: ListRequest):  Observable<Response<List<MatchMyGameListResponse>>>


}
