// Stand-in for the app's backend server: the endpoints of the post module
// (post/net/PostModuleApi): the newest, following and nearby feeds, publishing, detail, likes,
// comments with @replies, a user's posts, reports, and the interaction messages with their unread
// count (sent as the realtime command CommandLiveUnreadTotal, cleared when the list is read).
// Follows (addFavor/cancelFavor) are served by UserEndpoints.
package standin.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object PostEndpoints : Endpoints {

    /** Code the app reads as "the post has been deleted". */
    private const val POST_DELETED = 247
    private const val MAX_PICTURES = 9
    private const val MAX_COMMENT = 100
    private const val SORT_FOLLOWING = 1
    private const val EARTH_RADIUS_KM = 6371.0

    override fun register(routes: Routes) {
        // sortType 0 newest, 1 posts of the users the caller follows; any other value is newest.
        routes.post("/sport-partner-main/live/home") { call ->
            val viewer = call.activeOrNull()
            var list = visible(call, call.store.postState.newest())
            if (call.int("sortType") == SORT_FOLLOWING) {
                val uid = call.active().uid
                list = list.filter { call.store.social.follows(uid, it.uid) }
            }
            val latitude = call.double("latitude")
            val longitude = call.double("longitude")
            list.after(call.long("lastLiveId"), call.int("size")) { it.id }.map { item(call, it, viewer, latitude, longitude) }
        }
        // Posts with a place, nearest first from the coordinates sent.
        routes.post("/sport-partner-main/live/nearby") { call ->
            val viewer = call.activeOrNull()
            val latitude = call.double("latitude")
            val longitude = call.double("longitude")
            if (latitude == null || longitude == null) throw ApiError(ApiError.FAILED, "未获取到位置信息")
            visible(call, call.store.postState.newest())
                .filter { it.latitude != null && it.longitude != null }
                .sortedBy { distanceKm(latitude, longitude, it.latitude!!, it.longitude!!) }
                .after(call.long("lastLiveId"), call.int("size")) { it.id }
                .map { item(call, it, viewer, latitude, longitude) }
        }
        routes.post("/sport-partner-main/live/detail") { call ->
            item(call, post(call), call.activeOrNull(), null, null)
        }
        routes.get("/sport-partner-main/live/live/checkPublic") { call ->
            call.active()
            mapOf("result" to true)
        }
        routes.post("/sport-partner-main/live/publicContent") { call ->
            val user = call.active()
            val title = call.string("title")?.trim().orEmpty()
            val content = call.string("content")?.trim().orEmpty()
            val pictures = call.body.getAsJsonArray("pictureList")?.mapNotNull { element ->
                element.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            }.orEmpty()
            ensure(title.isNotEmpty(), "请输入标题")
            ensure(content.isNotEmpty() || pictures.isNotEmpty(), "请输入内容或添加图片")
            ensure(pictures.size <= MAX_PICTURES, "最多上传${MAX_PICTURES}张图片")
            val latitude = call.double("latitude")
            val longitude = call.double("longitude")
            val placed = latitude != null && longitude != null
            call.store.postState.publish(
                user.uid, title, content, pictures, call.string("poiName")?.trim().orEmpty(),
                if (placed) latitude else null, if (placed) longitude else null,
            )
            null
        }
        // hasLiking is the wanted state; a new like tells the author.
        routes.post("/sport-partner-main/live/like") { call ->
            val user = call.active()
            val post = post(call)
            val state = call.store.postState
            if (call.body.get("hasLiking")?.asBoolean == true) {
                if (state.like(post.id, user.uid) && post.uid != user.uid) {
                    tell(call, post.uid, user, post, 0, "Like", post.title)
                }
            } else {
                state.unlike(post.id, user.uid)
            }
            null
        }
        // The app asks before opening the comment input.
        routes.post("/sport-partner-main/live/checkComment") { call ->
            val user = call.active()
            val post = post(call)
            ensure(!call.store.social.blocked(post.uid, user.uid), "对方已将你拉黑，无法评论")
            null
        }
        // An @reply names atUid and carries "@nickName" in the text; the author and the one
        // replied to are told.
        routes.post("/sport-partner-main/live/comment") { call ->
            val user = call.active()
            val post = post(call)
            ensure(!call.store.social.blocked(post.uid, user.uid), "对方已将你拉黑，无法评论")
            val content = call.string("content")?.trim().orEmpty()
            ensure(content.isNotEmpty(), "请输入评论内容")
            ensure(content.length <= MAX_COMMENT, "评论最多${MAX_COMMENT}字")
            val at = call.long("atUid")?.let { call.store.user(it) }?.takeIf { content.contains("@${it.nickName}") }
            val comment = call.store.postState.addComment(post.id, user.uid, content, at?.uid, at?.nickName)
            if (at != null && at.uid != user.uid) {
                tell(call, at.uid, user, post, comment.id, "Reply", content)
            }
            if (post.uid != user.uid && post.uid != at?.uid) {
                tell(call, post.uid, user, post, comment.id, "Comment", content)
            }
            null
        }
        routes.post("/sport-partner-main/live/commentList") { call ->
            val post = post(call)
            call.store.postState.commentsOf(post.id).mapNotNull { comment ->
                val author = call.store.user(comment.uid) ?: return@mapNotNull null
                mapOf(
                    "id" to comment.id,
                    "uid" to author.uid,
                    "nickName" to author.nickName,
                    "avatar" to author.avatar,
                    "sex" to author.sex,
                    "content" to comment.content,
                    "atUid" to comment.atUid,
                    "atNickName" to comment.atNickName,
                    "createTime" to timeText(comment.createdAt),
                )
            }
        }
        // With commentId: deletes a comment (its author or the post's author may). With liveId
        // only: deletes the caller's own post.
        routes.post("/sport-partner-main/live/removeComment") { call ->
            val user = call.active()
            val state = call.store.postState
            val commentId = call.long("commentId")
            if (commentId != null) {
                val comment = state.comment(commentId) ?: throw ApiError(ApiError.FAILED, "评论不存在")
                ensure(comment.uid == user.uid || state.post(comment.liveId)?.uid == user.uid, "只能删除自己的评论")
                state.deleteComment(comment)
            } else {
                val post = post(call)
                ensure(post.uid == user.uid, "只能删除自己的动态")
                state.delete(post)
            }
            null
        }
        routes.post("/sport-partner-main/live/likeList") { call ->
            val post = post(call)
            call.store.postState.likesOf(post.id).after(call.long("lastLikeId"), call.int("size")) { it.id }.mapNotNull { like ->
                val liker = call.store.user(like.uid) ?: return@mapNotNull null
                mapOf(
                    "id" to like.id,
                    "uid" to liker.uid,
                    "nickName" to liker.nickName,
                    "avatar" to liker.avatar,
                    "sex" to liker.sex,
                    "createTime" to timeText(like.createdAt),
                )
            }
        }
        routes.post("/sport-partner-main/live/report") { call ->
            val user = call.active()
            val post = post(call)
            call.store.social.reports.add(Report(user.uid, "Post", post.id, post.title, System.currentTimeMillis()))
            null
        }
        // One user's posts, newest first (the caller's own without uid).
        routes.post("/sport-partner-main/live/userList") { call ->
            val viewer = call.activeOrNull()
            val uid = call.long("uid") ?: call.active().uid
            val state = call.store.postState
            visible(call, state.postsOf(uid)).after(call.long("lastLiveId"), call.int("size")) { it.id }.map { post ->
                mapOf(
                    "id" to post.id,
                    "title" to post.title,
                    "content" to post.content,
                    "pictureList" to pictures(post),
                    "likeTotal" to state.likesOf(post.id).size,
                    "commentTotal" to state.commentsOf(post.id).size,
                    "createTime" to timeText(post.createdAt),
                    "hasLike" to state.liked(post.id, viewer?.uid),
                    "favor" to (viewer != null && call.store.social.follows(viewer.uid, post.uid)),
                )
            }
        }
        // The caller's interaction messages, newest first; reading them clears the unread count.
        routes.post("/sport-partner-main/live/myHistory") { call ->
            val user = call.active()
            val state = call.store.postState
            val page = state.interactionsOf(user.uid).after(call.long("lastHisId"), call.int("size")) { it.id }.mapNotNull { message ->
                val from = call.store.user(message.fromUid) ?: return@mapNotNull null
                mapOf(
                    "id" to message.id,
                    "liveId" to message.liveId,
                    "commentId" to message.commentId,
                    "uid" to from.uid,
                    "nickName" to from.nickName,
                    "avatar" to from.avatar,
                    "sex" to from.sex,
                    "pictureCover" to state.post(message.liveId)?.pictures?.firstOrNull(),
                    "actionType" to message.actionType,
                    "content" to message.content,
                    "createTime" to timeText(message.createdAt),
                )
            }
            if (user.liveUnreadTotal != 0L) {
                user.liveUnreadTotal = 0
                StandInServer.push(user.uid, "CommandLiveUnreadTotal", mapOf("unreadTotal" to 0L))
            }
            page
        }
    }

    /** The request's post (liveId), or code 247. */
    private fun post(call: Call): Post =
        call.store.postState.post(call.long("liveId")) ?: throw ApiError(POST_DELETED, "该动态已删除")

    /** Leaves out posts of users who blocked the caller or whom the caller blocked. */
    private fun visible(call: Call, posts: List<Post>): List<Post> {
        val viewer = call.userOrNull ?: return posts
        return posts.filter { !call.store.social.blockedEitherWay(viewer.uid, it.uid) }
    }

    /** The app's PostListItemResponse; distance in km when the caller sent a position. */
    private fun item(call: Call, post: Post, viewer: User?, latitude: Double?, longitude: Double?): Map<String, Any?> {
        val author = call.store.user(post.uid)
        val state = call.store.postState
        val distance = if (latitude != null && longitude != null && post.latitude != null && post.longitude != null) {
            (distanceKm(latitude, longitude, post.latitude, post.longitude) * 100).roundToLong() / 100.0
        } else {
            null
        }
        return mapOf(
            "id" to post.id,
            "uid" to post.uid,
            "nickName" to author?.nickName,
            "avatar" to author?.avatar,
            "sex" to (author?.sex ?: 0),
            "title" to post.title,
            "content" to post.content,
            "pictureList" to pictures(post),
            "poiName" to post.poiName,
            "distance" to distance,
            "hasFavor" to (viewer != null && call.store.social.follows(viewer.uid, post.uid)),
            "hasLike" to state.liked(post.id, viewer?.uid),
            "commentTotal" to state.commentsOf(post.id).size,
            "likeTotal" to state.likesOf(post.id).size,
            "createTime" to timeText(post.createdAt),
        )
    }

    private fun pictures(post: Post): List<Map<String, String>> = post.pictures.map { mapOf("url" to it, "thumbUrl" to it) }

    /** Records the message for [to] and sends the new unread count. */
    private fun tell(call: Call, to: Long, from: User, post: Post, commentId: Long, actionType: String, content: String?) {
        val target = call.store.user(to) ?: return
        call.store.postState.addInteraction(to, from.uid, post.id, commentId, actionType, content)
        target.liveUnreadTotal++
        StandInServer.push(to, "CommandLiveUnreadTotal", mapOf("unreadTotal" to target.liveUnreadTotal))
    }

    private fun Call.double(name: String): Double? = body.get(name)?.takeUnless { it.isJsonNull }?.asDouble

    /** Great-circle distance in km. */
    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
