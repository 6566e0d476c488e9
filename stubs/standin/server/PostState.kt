// Stand-in for the app's backend server: the post module's state: posts, their comments and
// likes, and the interaction messages (likes, comments, replies) each user gets about them.
package standin.server

class Post(
    val id: Long,
    val uid: Long,
    val title: String,
    val content: String,
    val pictures: List<String>,
    val poiName: String,
    val latitude: Double?,
    val longitude: Double?,
    val createdAt: Long,
)

class PostComment(
    val id: Long,
    val liveId: Long,
    val uid: Long,
    val content: String,
    val atUid: Long?,
    val atNickName: String?,
    val createdAt: Long,
)

class PostLike(val id: Long, val liveId: Long, val uid: Long, val createdAt: Long)

/** What [fromUid] did ("Like", "Comment", "Reply") that [toUid] is told about. */
class Interaction(
    val id: Long,
    val toUid: Long,
    val fromUid: Long,
    val liveId: Long,
    val commentId: Long,
    val actionType: String,
    val content: String?,
    val createdAt: Long,
)

class PostState {

    private val posts = LinkedHashMap<Long, Post>()
    private val comments = ArrayList<PostComment>()
    private val likes = ArrayList<PostLike>()
    private val interactions = ArrayList<Interaction>()
    private var nextPostId = 1L
    private var nextCommentId = 1L
    private var nextLikeId = 1L
    private var nextInteractionId = 1L

    fun post(id: Long?): Post? = id?.let { posts[it] }

    /** Every post, newest first. */
    fun newest(): List<Post> = posts.values.toList().asReversed()

    fun postsOf(uid: Long): List<Post> = newest().filter { it.uid == uid }

    fun publish(
        uid: Long, title: String, content: String, pictures: List<String>, poiName: String,
        latitude: Double?, longitude: Double?,
    ): Post {
        val post = Post(nextPostId++, uid, title, content, pictures, poiName, latitude, longitude, System.currentTimeMillis())
        posts[post.id] = post
        return post
    }

    /** Removes the post with its comments, likes and the messages about it. */
    fun delete(post: Post) {
        posts.remove(post.id)
        comments.removeAll { it.liveId == post.id }
        likes.removeAll { it.liveId == post.id }
        interactions.removeAll { it.liveId == post.id }
    }

    // ---- comments ----

    fun comment(id: Long?): PostComment? = comments.firstOrNull { it.id == id }

    /** The post's comments, newest first. */
    fun commentsOf(liveId: Long): List<PostComment> = comments.filter { it.liveId == liveId }.asReversed()

    fun addComment(liveId: Long, uid: Long, content: String, atUid: Long?, atNickName: String?): PostComment {
        val comment = PostComment(nextCommentId++, liveId, uid, content, atUid, atNickName, System.currentTimeMillis())
        comments.add(comment)
        return comment
    }

    fun deleteComment(comment: PostComment) {
        comments.remove(comment)
        interactions.removeAll { it.commentId == comment.id }
    }

    // ---- likes ----

    /** The post's likes, newest first. */
    fun likesOf(liveId: Long): List<PostLike> = likes.filter { it.liveId == liveId }.asReversed()

    fun liked(liveId: Long, uid: Long?): Boolean = uid != null && likes.any { it.liveId == liveId && it.uid == uid }

    /** Answers whether this was a new like. */
    fun like(liveId: Long, uid: Long): Boolean {
        if (liked(liveId, uid)) return false
        likes.add(PostLike(nextLikeId++, liveId, uid, System.currentTimeMillis()))
        return true
    }

    fun unlike(liveId: Long, uid: Long) {
        likes.removeAll { it.liveId == liveId && it.uid == uid }
    }

    /** Likes on all of the user's posts. */
    fun likesReceived(uid: Long): Int = likes.count { posts[it.liveId]?.uid == uid }

    // ---- interaction messages ----

    fun addInteraction(toUid: Long, fromUid: Long, liveId: Long, commentId: Long, actionType: String, content: String?) {
        interactions.add(
            Interaction(nextInteractionId++, toUid, fromUid, liveId, commentId, actionType, content, System.currentTimeMillis())
        )
    }

    /** The messages for [uid], newest first. */
    fun interactionsOf(uid: Long): List<Interaction> = interactions.filter { it.toUid == uid }.asReversed()

    /** Drops everything of a cancelled account. */
    fun forget(uid: Long) {
        postsOf(uid).forEach { delete(it) }
        comments.filter { it.uid == uid }.forEach { deleteComment(it) }
        likes.removeAll { it.uid == uid }
        interactions.removeAll { it.fromUid == uid || it.toUid == uid }
    }
}

internal val Store.postState: PostState get() = part { PostState() }
