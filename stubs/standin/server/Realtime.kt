// Stand-in for the app's backend server: the realtime WebSocket at
// /sport-partner-main/ws/realtime. It keeps each user's open sockets, answers
// {"action":"sync","lastSeq":N} with the user's events after N, and sends new events as they come.
package standin.server

import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class Realtime(private val store: Store) {

    private val sockets = ConcurrentHashMap<Long, MutableSet<WebSocket>>()

    /** Upgrades the request of the token's user; an unknown token is refused with HTTP 401. */
    fun upgrade(token: String?): MockResponse {
        val user = store.userByToken(token) ?: return MockResponse().setResponseCode(401)
        return MockResponse().withWebSocketUpgrade(Listener(user.uid))
    }

    /** Records the event and sends it to every open socket of [uid]; answers its seq (0 for no user). */
    fun push(uid: Long, type: String, payload: Any?): Long {
        val event = store.addEvent(uid, type, payload) ?: return 0
        sockets[uid]?.forEach { it.send(envelope(event)) }
        return event.seq
    }

    fun closeAll() {
        sockets.values.forEach { set -> set.forEach { it.close(1001, "server stopped") } }
        sockets.clear()
    }

    private fun envelope(event: RealtimeEvent): String = gson.toJson(
        mapOf(
            "eventId" to event.eventId,
            "seq" to event.seq,
            "type" to event.type,
            "timestamp" to event.timestamp,
            "data" to gson.toJsonTree(event.data),
        )
    )

    private inner class Listener(private val uid: Long) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.getOrPut(uid) { CopyOnWriteArraySet() }.add(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            if (message.get("action")?.asString == "sync") {
                val lastSeq = message.get("lastSeq")?.asLong ?: 0L
                store.eventsAfter(uid, lastSeq).forEach { webSocket.send(envelope(it)) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets[uid]?.remove(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets[uid]?.remove(webSocket)
        }
    }
}
