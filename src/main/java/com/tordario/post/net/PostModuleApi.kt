/*
 * Retrofit declarations for the post module's server endpoints. Each returns an RxJava Observable
 * whose payload is wrapped in the shared Response envelope. Every call except checkSendPost is a
 * POST that sends a request object as the body; checkSendPost is a GET with no parameters. All
 * paths begin with a slash, so Retrofit resolves them against the host root and drops any path
 * segment in the base URL. Endpoints typed Response<Any> return no typed payload, so their outcome
 * lies only in the envelope.
 */
package com.tordario.post.net

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.bean.response.FlagResponse
import com.tordario.post.bean.request.GroundListRequest
import com.tordario.post.bean.request.NearbyListRequest
import com.tordario.post.bean.request.PostCommentRequest
import com.tordario.post.bean.request.PostDeleteRequest
import com.tordario.post.bean.request.PostIdRequest
import com.tordario.post.bean.request.PostInteractionMessageRequest
import com.tordario.post.bean.request.PostLikeListRequest
import com.tordario.post.bean.request.PostLikeRequest
import com.tordario.post.bean.request.SendPostRequest
import com.tordario.post.bean.response.PostCommentItemResponse
import com.tordario.post.bean.response.PostInteractionMessageResponse
import com.tordario.post.bean.response.PostLikeItemResponse
import com.tordario.post.bean.response.PostListItemResponse
import com.tordario.post.bean.response.PostUserSpaceItemResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PostModuleApi {
    /**
     * Sends a GroundListRequest and gets back a list of PostListItemResponse. getUserPostList uses
     * the same request type but returns user-space rows.
     */
    @POST("/sport-partner-main/live/home")
    fun getGroundList(
        @Body request: GroundListRequest,
    ): Observable<Response<List<PostListItemResponse>>>

    /**
     * Looks up a single post by PostIdRequest and returns the same item type the list endpoints
     * use, so the list and detail screens share one model.
     */
    @POST("/sport-partner-main/live/detail")
    fun getPostDetail(
        @Body request: PostIdRequest,
    ): Observable<Response<PostListItemResponse>>

    //获取是否可以发布动态的标志位
    @GET("/sport-partner-main/live/live/checkPublic")
    fun checkSendPost(): Observable<Response<FlagResponse>>

    //发布动态
    @POST("/sport-partner-main/live/publicContent")
    fun sendPostRequest(
        @Body request: SendPostRequest
    ): Observable<Response<Any>>

    //关注用户
    @POST("/sport-partner-main/account/addFavor")
    fun addFavor(
        @Body request: UserIdRequest
    ): Observable<Response<Any>>

    //取消关注用户
    @POST("/sport-partner-main/account/cancelFavor")
    fun cancelFavor(
        @Body request: UserIdRequest,
    ): Observable<Response<Any>>

    //查看动态评论
    @POST("/sport-partner-main/live/commentList")
    fun getCommentList(
        @Body request: PostIdRequest
    ): Observable<Response<List<PostCommentItemResponse>>>

    //动态评论
    @POST("/sport-partner-main/live/comment")
    fun commentPost(
        @Body request: PostCommentRequest
    ): Observable<Response<Any>>

    //动态点赞
    @POST("/sport-partner-main/live/like")
    fun likePost(
        @Body request: PostLikeRequest
    ): Observable<Response<Any>>

    //查看动态互动列表
    @POST("/sport-partner-main/live/likeList")
    fun getLikeList(
        @Body request: PostLikeListRequest
    ): Observable<Response<List<PostLikeItemResponse>>>

    //获取附近的动态列表
    @POST("/sport-partner-main/live/nearby")
    fun getNearbyList(
        @Body request: NearbyListRequest
    ): Observable<Response<List<PostListItemResponse>>>

    //举报动态
    @POST("/sport-partner-main/live/report")
    fun reportPost(
        @Body request: PostIdRequest
    ): Observable<Response<Any>>

    /**
     * Per-user post list; it reuses GroundListRequest but maps rows to PostUserSpaceItemResponse
     * instead of the ground item type.
     */
    @POST("/sport-partner-main/live/userList")
    fun getUserPostList(
        @Body request: GroundListRequest
    ): Observable<Response<List<PostUserSpaceItemResponse>>>

    //查看动态相关互动消息
    @POST("/sport-partner-main/live/myHistory")
    fun getInteractionMessageList(
        @Body request: PostInteractionMessageRequest
    ): Observable<Response<List<PostInteractionMessageResponse>>>

    /**
     * Takes a post id and returns no typed payload; only the Response envelope reports the result.
     */
    @POST("/sport-partner-main/live/checkComment")
    fun checkCommentPost(
        @Body request: PostIdRequest
    ): Observable<Response<Any>>

    /**
     * Removes a comment through PostDeleteRequest, a different type from the PostIdRequest the
     * other post calls use; only the envelope reports the result.
     */
    @POST("/sport-partner-main/live/removeComment")
    fun deleteComment(
        @Body request: PostDeleteRequest
    ): Observable<Response<Any>>
}
