/*
 * Holds at most one realtime WebSocket, opened with the user's token and replaced after it ends by
 * a reconnect posted on the main thread with growing delays. connect, disconnect, the reconnect
 * task and the listener callbacks all share state under the object's own lock. Each attempt takes
 * a generation from socketGuard, and every callback checks it before acting, so a socket that is
 * no longer current cannot clear the stored socket or schedule retries. Once a socket opens, it
 * asks the server to resync from the command handler's last sequence. Incoming envelopes are then
 * passed to RealtimeCommandHandler.
 */
package com.tordario.basic.realtime

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tordario.basic.manager.UserManager
import com.tordario.basic.net.ServerConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Keeps a single realtime WebSocket open while the user is logged in and
 * reconnects with a capped backoff after the connection ends.
 * Each connection attempt gets its own generation, so callbacks from stale sockets are ignored.
 */
object RealtimeWebSocketManager {
    private const val TAG = "RealtimeWs"

    private val gson = Gson()
    private val client = OkHttpClient
        .Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val socketGuard = PendingGeneration()

    private var webSocket: WebSocket? = null
    private var reconnectTask: Runnable? = null
    private var retryIndex = 0
    private var closedByUser = true

    /**
     * Reconnect delays in milliseconds. The first retry waits 1000, then 2000, 4000, 8000 and
     * 16000, and every later retry waits 30000 until a successful open resets the index.
     */
    private val RETRY_DELAYS = longArrayOf(1000, 2000, 4000, 8000, 16000, 30000)

    @Synchronized
    fun connect() {
        val token = UserManager.token
        if (token.isEmpty()) {
            LogUtils.w(TAG, "connect skipped: token is empty")
            return
        }
        closedByUser = false
        // A null generation ends connect early, leaving any pending reconnect task in place.
        val generation = socketGuard.nextGeneration() ?: run {
            LogUtils.i(TAG, "connect skipped: active socket exists")
            return
        }
        cancelReconnect()

        val url = ServerConfig.webSocketUrl
        LogUtils.i(TAG, "connect environment=${ServerConfig.environmentName}, url=$url")
        val request = Request.Builder()
            .url(url)
            .addHeader("token", token)
            .build()

        // If the generation stopped being current while newWebSocket ran, the new socket is
        // cancelled instead of stored.
        val socket = client.newWebSocket(request, createListener(generation))
        if (socketGuard.isCurrent(generation)) {
            webSocket = socket
        } else {
            socket.cancel()
        }
    }

    @Synchronized
    fun disconnect() {
        // closedByUser is set before the close so that a callback which still reaches
        // scheduleReconnect schedules nothing. The socket reference is cleared first so it is not
        // reused.
        closedByUser = true
        retryIndex = 0
        cancelReconnect()
        val current = webSocket
        webSocket = null
        socketGuard.cancel()
        current?.close(1000, "logout")
        RealtimeCommandHandler.reset()
    }

    private fun createListener(generation: Long) = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The `return` inside this synchronized block leaves onOpen entirely, so a stale
            // socket is closed without sending the sync request.
            val active = synchronized(RealtimeWebSocketManager) {
                if (!socketGuard.isCurrent(generation)) {
                    webSocket.close(1000, "stale")
                    return
                }
                retryIndex = 0
                cancelReconnect()
                true
            }
            if (active) {
                webSocket.send("""{"action":"sync","lastSeq":${RealtimeCommandHandler.getLastSeq()}}""")
                LogUtils.i(TAG, "open environment=${ServerConfig.environmentName}, code=${response.code}")
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!socketGuard.isCurrent(generation)) return
            val envelope = runCatching {
                gson.fromJson(text, RealtimeEnvelope::class.java)
            }.onFailure {
                LogUtils.e(TAG, "message parse failed: ${it.message}")
            }.getOrNull() ?: return
            LogUtils.i(TAG, "message type=${envelope.type}, eventId=${envelope.eventId}, seq=${envelope.seq}")
            // Exceptions thrown by the command handler are caught and dropped, so one bad command
            // does not fail the listener. Unparseable text is logged and skipped.
            runCatching {
                RealtimeCommandHandler.handle(envelope)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            val shouldLog = synchronized(RealtimeWebSocketManager) {
                // Only the first terminal callback for a current generation gets through, so a
                // failure followed by a close cannot schedule two reconnects.
                if (!socketGuard.complete(generation)) return@synchronized false
                this@RealtimeWebSocketManager.webSocket = null
                scheduleReconnect()
                true
            }
            if (shouldLog) {
                LogUtils.e(TAG, "failure code=${response?.code}, message=${t.message}")
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            val shouldLog = synchronized(RealtimeWebSocketManager) {
                if (!socketGuard.complete(generation)) return@synchronized false
                this@RealtimeWebSocketManager.webSocket = null
                scheduleReconnect()
                true
            }
            if (shouldLog) {
                LogUtils.w(TAG, "closed code=$code, reason=$reason")
            }
        }
    }

    private fun scheduleReconnect() {
        // No retry is scheduled after a user disconnect, after logout, or while a task is already
        // pending.
        if (closedByUser || !UserManager.isLoggedIn() || reconnectTask != null) return
        val delay = RETRY_DELAYS[retryIndex.coerceAtMost(RETRY_DELAYS.lastIndex)]
        LogUtils.i(TAG, "reconnect delay=${delay}ms, retryIndex=$retryIndex")
        retryIndex = (retryIndex + 1).coerceAtMost(RETRY_DELAYS.lastIndex)
        val task = Runnable {
            // Inside this lambda, `this` is the manager object, so the task uses the same lock as
            // connect and the callbacks. connect itself is called outside the lock because it
            // synchronizes on its own.
            val canConnect = synchronized(this) {
                reconnectTask = null
                !closedByUser && UserManager.isLoggedIn()
            }
            if (canConnect) connect()
        }
        reconnectTask = task
        mainHandler.postDelayed(task, delay)
    }

    private fun cancelReconnect() {
        reconnectTask?.let(mainHandler::removeCallbacks)
        reconnectTask = null
    }
}
