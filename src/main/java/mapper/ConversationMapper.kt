/*
 * Maps IM conversations to list items, looking up the peer's profile for private chats; that
 * lookup may block the calling thread for up to five seconds per conversation.
 */
package mapper

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.serviceloader.im.IFUserServer
import com.tordario.basic.serviceloader.im.conversation.FIMConversation
import conversation.AdminConversationItem
import conversation.ConversationItem
import conversation.UserConversationItem
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** How long a mapping waits for a peer's profile it has not cached yet. */
private const val USER_WAIT_SECONDS = 5L

/**
 * IM 会话转为会话列表项：私信带对方资料，官方会话为系统通知；家族群会话本版本没有页面，返回 null。
 * 对方资料未缓存时会等待获取，须在工作线程调用。
 */
fun FIMConversation.toConversationItem(): ConversationItem? {
    return when (conversationType) {
        FIMConversation.ConversationType.C2C -> UserConversationItem(this, peerUser(userId))
        FIMConversation.ConversationType.OFFICIAL -> AdminConversationItem(this)
        else -> null
    }
}

private fun peerUser(userId: String?): UserModel? {
    val server = IFUserServer.getInstance() ?: return null
    var fetched: UserModel? = null
    val latch = CountDownLatch(1)
    // getUser hands back a cached profile at once; otherwise the callback delivers the fetched one
    // later and releases the latch.
    val cached = server.getUser(userId, 0L) {
        fetched = it
        latch.countDown()
    }
    if (cached != null) return cached
    // Waits at most USER_WAIT_SECONDS; on timeout fetched is still null and the item is built
    // without a profile, so ten uncached peers can hold a worker for up to 50 seconds.
    latch.await(USER_WAIT_SECONDS, TimeUnit.SECONDS)
    return fetched
}
