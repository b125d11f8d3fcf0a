/*
 * API stand-in: a small local replacement of the marketplace server for tests and the launcher
 * (not part of the app). Same paths, methods and JSON as tm/market/data/Api.kt, served from
 * in-memory state seeded from stubs/server/seed.json. Each area of endpoints is one file,
 * registered in AREAS below.
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

val AREAS: List<Router.() -> Unit> = listOf(
    Router::accountRoutes,
    Router::catalogRoutes,
    Router::cartRoutes,
    Router::orderRoutes,
    Router::chatRoutes,
    Router::notificationRoutes,
    Router::homeRoutes,
    Router::sellerStockRoutes,
    Router::shopRoutes,
    Router::sellerRoutes,
    Router::searchRoutes,
    Router::productRoutes,
)

val standInJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

inline fun <reified T> reply(value: T): JsonElement = standInJson.encodeToJsonElement(value)

/** Serves on 127.0.0.1:[port] (0 = a free port) until [stop]. */
class ApiStandIn(port: Int = 0, seed: File = File("stubs/server/seed.json")) {
    val state: State = standInJson.decodeFromString(seed.readText())
    private val router = Router(state).apply { AREAS.forEach { it() } }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/", router::handle)
        start()
    }
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        /** mvn -q exec:java -Dexec.args=PORT */
        @JvmStatic
        fun main(args: Array<String>) {
            println("API stand-in on " + ApiStandIn(args.firstOrNull()?.toInt() ?: 8080).url)
        }
    }
}

/** An error answer: the status and {"error": code}, which the app reads as ApiErrorBody. */
class HttpError(val status: Int, val code: String) : Exception(code)

class Call(val state: State, val exchange: HttpExchange, private val params: Map<String, String>) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    val lang: String = exchange.requestHeaders.getFirst("Accept-Language") ?: "tk"
    val bodyText: String by lazy { exchange.requestBody.readBytes().decodeToString() }

    inline fun <reified T> body(): T = standInJson.decodeFromString(bodyText)
    fun path(name: String): String = params.getValue(name)
    fun id(name: String = "id"): Long = path(name).toLongOrNull() ?: throw HttpError(404, "not_found")

    /** The account of the request's bearer token, if it carries a valid one. */
    val userOrNull: Account? by lazy {
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?.let { state.tokens[it] }?.let { state.account(it) }
    }
    fun user(): Account = userOrNull ?: throw HttpError(401, "unauthorized")

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    /** Set by a route that answers with a file instead of JSON: its type; the answer is then a string. */
    var fileType: String? = null
}

/** Routes by method and path pattern; "{name}" matches one path segment. */
class Router(val state: State) {
    private class Route(val method: String, val parts: List<String>, val handler: Call.() -> JsonElement)
    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Call.() -> JsonElement) = add("GET", path, handler)
    fun post(path: String, handler: Call.() -> JsonElement) = add("POST", path, handler)
    fun put(path: String, handler: Call.() -> JsonElement) = add("PUT", path, handler)
    fun patch(path: String, handler: Call.() -> JsonElement) = add("PATCH", path, handler)
    fun delete(path: String, handler: Call.() -> JsonElement) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Call.() -> JsonElement) {
        routes += Route(method, path.split('/'), handler)
    }

    fun handle(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        var call: Call? = null
        val (status, body) = try {
            val (route, params) = routes.firstNotNullOfOrNull { r -> match(r, exchange.requestMethod, parts)?.let { r to it } }
                ?: throw HttpError(404, "not_found")
            200 to synchronized(state) { route.handler(Call(state, exchange, params).also { call = it }) }
        } catch (e: HttpError) {
            e.status to reply(mapOf("error" to e.code))
        } catch (e: SerializationException) {
            400 to reply(mapOf("error" to "validation"))
        }
        val fileType = call?.fileType?.takeIf { status == 200 }
        val bytes = (if (fileType != null) (body as JsonPrimitive).content else body.toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", fileType ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun match(route: Route, method: String, parts: List<String>): Map<String, String>? {
        if (route.method != method || route.parts.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, part) in route.parts.zip(parts)) {
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = part
            else if (pattern != part) return null
        }
        return params
    }
}
