// Stand-in for the app's backend server: the routing table, the request view (Call) and the
// error the endpoints throw. Each app module's API has its own endpoints file (BasicEndpoints,
// AppEndpoints, LoginEndpoints, ...); StandInServer loads them by name.
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest

/**
 * The endpoints of one app module API, e.g. `object PostEndpoints : Endpoints`. The object's name
 * must be listed in [StandInServer]'s module list.
 */
interface Endpoints {
    fun register(routes: Routes)
}

/** Writes the answers' JSON: field names are the app's bean names. */
internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A handler answers the envelope's `data`, or throws [ApiError]. */
typealias Handler = (Call) -> Any?

/**
 * Method and path to handler. Paths are written as the Retrofit interfaces declare them; one
 * without a leading "/" is resolved against the host root, as Retrofit does with a root base URL.
 */
class Routes {
    private val handlers = HashMap<String, Handler>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)

    fun post(path: String, handler: Handler) = add("POST", path, handler)

    fun find(method: String, path: String): Handler? = handlers["$method $path"]

    private fun add(method: String, path: String, handler: Handler) {
        val key = "$method ${if (path.startsWith("/")) path else "/$path"}"
        check(handlers.put(key, handler) == null) { "route declared twice: $key" }
    }
}

/** A business error: answered as HTTP 200 with this code and message in the envelope. */
class ApiError(val code: Int, message: String) : RuntimeException(message) {
    companion object {
        const val FAILED = 1
        const val NO_ACCOUNT = 248
        const val SESSION_EXPIRED = 605
    }
}

/** One request as the endpoints see it. */
class Call(val request: RecordedRequest, val store: Store) {

    /** The `token` header the app sends on every call (empty while logged out). */
    val token: String? = request.getHeader("token")?.takeIf { it.isNotBlank() }

    /** The user of the token, or null. */
    val userOrNull: User? get() = store.userByToken(token)

    /** The user of the token; code 605 when the token is missing or unknown. */
    val user: User
        get() = userOrNull ?: throw ApiError(ApiError.SESSION_EXPIRED, "登录已过期，请重新登录")

    /** The JSON body as the app's Gson wrote it; an empty object for no body. */
    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun string(name: String): String? = body.value(name)?.asString

    fun long(name: String): Long? = body.value(name)?.asLong

    fun int(name: String): Int? = body.value(name)?.asInt

    private fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
}

/** Fails with [message] (code 1) unless [condition] holds. */
fun ensure(condition: Boolean, message: String) {
    if (!condition) throw ApiError(ApiError.FAILED, message)
}
