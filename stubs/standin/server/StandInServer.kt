// Stand-in for the app's backend server: a loopback HTTP server (OkHttp's MockWebServer with a
// dispatcher of its own) that does the work of the endpoints the app calls, on the in-memory
// Store. JSON endpoints answer HTTP 200 with {"code":0,"message":"success","data":...}, or a
// non-zero code and a message. It also serves the realtime WebSocket and the COS stand-in's
// object store (PUT and GET <base>/standin/cos/<bucket>/<path>).
package standin.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object StandInServer {

    /** One endpoints file per app module API, loaded by name when it exists. */
    private val modules = listOf("Basic", "App", "Login", "User", "Post", "Message", "Match")

    private const val COS_PREFIX = "/standin/cos/"
    private const val REALTIME_PATH = "/sport-partner-main/ws/realtime"

    val store = Store()

    private val realtime = Realtime(store)
    private val routes = Routes().also { routes ->
        modules.forEach { name ->
            val type = runCatching { Class.forName("standin.server.${name}Endpoints") }.getOrNull() ?: return@forEach
            (type.getField("INSTANCE").get(null) as Endpoints).register(routes)
        }
    }
    private var server: MockWebServer? = null

    /**
     * Starts on a free port of 127.0.0.1 (once; after a stop, on the port it had, so the app finds
     * it again) and answers the base URL, e.g. http://127.0.0.1:40123.
     */
    @Synchronized
    fun start(): String {
        server?.let { return store.baseUrl }
        val started = MockWebServer()
        started.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer keeps every request for takeRequest(); nothing here reads them.
                started.takeRequest(0, TimeUnit.MILLISECONDS)
                return answer(request)
            }
        }
        // A port given (not 0) is bound with SO_REUSEADDR, so the same port is free again at once after a stop.
        val port = store.baseUrl.substringAfterLast(':', "").toIntOrNull() ?: ServerSocket(0).use { it.localPort }
        started.start(InetAddress.getByName("127.0.0.1"), port)
        server = started
        store.baseUrl = "http://127.0.0.1:${started.port}"
        System.setProperty("standin.cos.endpoint", store.cosEndpoint)
        return store.baseUrl
    }

    @Synchronized
    fun stop() {
        val running = server ?: return
        server = null
        realtime.closeAll()
        running.shutdown()
        System.clearProperty("standin.cos.endpoint")
    }

    /**
     * Sends the realtime command [type] (e.g. "CommandWalletUpdate") with [payload] as its data to
     * the user's open sockets, and keeps it for the next sync. Answers the event's seq.
     */
    fun push(userId: Long, type: String, payload: Any? = null): Long = realtime.push(userId, type, payload)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: return MockResponse().setResponseCode(400)
        val method = request.method ?: "GET"
        if (path == REALTIME_PATH) {
            return realtime.upgrade(request.getHeader("token"))
        }
        if (path.startsWith(COS_PREFIX)) {
            return cosObject(method, path.removePrefix(COS_PREFIX), request)
        }
        val handler = routes.find(method, path)
        if (handler == null) {
            println("[standin] no endpoint for $method $path")
            return MockResponse().setResponseCode(404)
        }
        val envelope = JsonObject()
        try {
            val data = synchronized(store) { handler(Call(request, store)) }
            envelope.addProperty("code", 0)
            envelope.addProperty("message", "success")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("message", e.message)
        } catch (e: Exception) {
            println("[standin] $method $path failed: $e")
            e.printStackTrace()
            return MockResponse().setResponseCode(500)
        }
        return MockResponse()
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(envelope))
    }

    private fun cosObject(method: String, key: String, request: RecordedRequest): MockResponse = when (method) {
        "PUT" -> {
            val bytes = request.body.readByteArray()
            store.putObject(key, bytes, request.getHeader("Content-Type") ?: "application/octet-stream")
            MockResponse().setHeader("ETag", "\"${Store.md5(bytes)}\"")
        }
        "GET" -> store.getObject(key)?.let {
            MockResponse().setHeader("Content-Type", it.contentType).setBody(Buffer().write(it.bytes))
        } ?: MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(405)
    }

    /** Runs the server alone, for manual use: prints its URL and serves until stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        CountDownLatch(1).await()
    }
}
