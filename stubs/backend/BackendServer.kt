// Stand-in for the app's backend server: a loopback HTTP server (JDK HttpServer) with routing, the response envelope, tokens and IM pushes.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Where the server pushes what the real one sends through IM; the app's start wires it to the IM stand-in. */
interface ImPush {
    fun c2c(fromUserId: String, toUserId: String, data: ByteArray)
    fun group(fromUserId: String, groupId: String, data: ByteArray)
    /** Imports or updates a user's IM account, as the real server keeps IM's accounts in step with its users. */
    fun account(userId: String, nickname: String, faceUrl: String) {}
}

/** An error answer: the envelope carries [code] and the message; the app's parser throws on any code but "200". */
class ApiError(val code: String, message: String) : RuntimeException(message)

fun fail(message: String, code: String = "500"): Nothing = throw ApiError(code, message)

class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** One request: its parameters (query, JSON body, form fields) merged into [p], uploaded files, and the caller. */
class Req(val path: String, val p: JsonObject, val files: Map<String, Upload>, val token: String?, val user: User?, val baseUrl: String) {
    val pushes = ArrayList<() -> Unit>()
    /** Goes into the envelope's "extra" (pet/get-pet-info puts the revive price there). */
    var extra: Any? = null

    val me: User get() = user ?: throw ApiError("TOKEN_EXPIRED", "登录已过期，请重新登录")

    fun has(k: String) = p.has(k) && !p.get(k).isJsonNull && !(p.get(k).isJsonPrimitive && p.get(k).asString.isEmpty())
    fun s(k: String): String? {
        val e = p.get(k) ?: return null
        if (e.isJsonNull) return null
        return if (e.isJsonPrimitive) e.asString else e.toString()
    }
    fun str(k: String): String = s(k)?.takeIf { it.isNotEmpty() } ?: fail("缺少参数 $k", "400")
    fun int(k: String, def: Int = 0): Int = s(k)?.trim()?.toDoubleOrNull()?.toInt() ?: def
    fun long(k: String, def: Long = 0): Long = s(k)?.trim()?.toDoubleOrNull()?.toLong() ?: def
    fun bool(k: String): Boolean? = s(k)?.let { it == "true" || it == "1" || it == "ON" }
    fun on(k: String = "generalOperateEnum"): Boolean = s(k) == "ON"
    fun list(k: String): List<String> {
        val e = p.get(k) ?: return emptyList()
        if (e.isJsonArray) return e.asJsonArray.filter { !it.isJsonNull }.map { if (it.isJsonPrimitive) it.asString else it.toString() }
        if (e.isJsonNull) return emptyList()
        val t = e.asString.trim().removePrefix("[").removeSuffix("]")
        return t.split(',').map { it.trim().trim('"') }.filter { it.isNotEmpty() }
    }
    val pageNum: Int get() = maxOf(1, int("pageNum", 1))
    val pageSize: Int get() = int("pageSize", 20).let { if (it <= 0) 20 else it }

    /** The page of [all] this request asks for, in ApiGameHallPagerResponse's shape (content, pagerIndex). */
    fun <T> page(all: List<T>): List<T> {
        val from = (pageNum - 1) * pageSize
        return if (from >= all.size) emptyList() else all.subList(from, minOf(all.size, from + pageSize)).toList()
    }
    fun hallPage(all: List<Any?>) = mapOf("content" to page(all), "pagerIndex" to pageNum)

    fun pushGroup(roomId: Int, code: String, mod: Any?, roomType: String? = null) {
        val msg = mapOf("timeStamp" to System.currentTimeMillis().toString(), "code" to code,
            "content" to mapOf("chatroomId" to roomId.toString(), "roomType" to roomType, "mod" to (mod ?: emptyMap<String, Any>())))
        pushGroupRaw("chatroom$roomId", msg)
    }
    fun pushGroupRaw(groupId: String, msg: Any) {
        val bytes = BackendServer.gson.toJson(msg).toByteArray()
        pushes += { BackendServer.imPush.group(BackendServer.SYSTEM_IM_USER, groupId, bytes) }
    }
    fun pushC2C(userId: Int, code: String, content: Any?) {
        val msg = mapOf("timeStamp" to System.currentTimeMillis().toString(), "code" to code, "content" to content)
        val bytes = BackendServer.gson.toJson(msg).toByteArray()
        pushes += { BackendServer.imPush.c2c(BackendServer.SYSTEM_IM_USER, imId(userId), bytes) }
    }
}

fun imId(userId: Int) = "GLOBAL:$userId"

typealias Handler = (Req) -> Any?

object BackendServer {
    const val SYSTEM_IM_USER = "administrator"
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Receives the IM pushes; no-op until the app's start sets it. */
    @Volatile @JvmStatic var imPush: ImPush = object : ImPush {
        override fun c2c(fromUserId: String, toUserId: String, data: ByteArray) {}
        override fun group(fromUserId: String, groupId: String, data: ByteArray) {}
    }

    private val routes = HashMap<String, Pair<Boolean, Handler>>()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    @Volatile var port: Int = 0; private set
    lateinit var state: State; private set

    /** Registers [path] (relative, as the app passes it to RxHttp); [login] says whether a valid token is needed. */
    fun on(path: String, login: Boolean = true, h: Handler) { routes[path] = login to h }

    init {
        authRoutes(); userRoutes(); roomRoutes(); giftRoutes(); fleetRoutes(); petRoutes(); familyRoutes(); mallRoutes(); assetRoutes(); miscRoutes()
    }

    /** Starts the server on 127.0.0.1:[port] (0 = any free port) with fresh state from the seed; returns the port. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return this.port }
        state = State.load()
        state.users.values.forEach { imPush.account(imId(it.userId), it.nickname, it.avatar) }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        s.executor = ex
        s.start()
        server = s; pool = ex
        this.port = s.address.port
        println("[backend] listening on http://127.0.0.1:${this.port}/")
        return this.port
    }

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0); pool?.shutdownNow()
        server = null; pool = null; port = 0
    }

    /** Base URL the app should use as its default domain. */
    @JvmStatic fun baseUrl() = "http://127.0.0.1:$port/"

    /** The last SMS code sent, looked up by the uuid `common/sms-common-send` returned or by the phone number. */
    @JvmStatic fun lastSmsCode(phoneOrUuid: String): String? = synchronized(state) {
        state.sms[phoneOrUuid]?.code ?: state.sms.values.lastOrNull { it.mobile == phoneOrUuid }?.code
    }

    private fun handle(ex: HttpExchange) {
        try {
            var path = ex.requestURI.rawPath.trimStart('/')
            if (ex.requestMethod == "GET" && path.startsWith("files/")) return serveFile(ex, path.removePrefix("files/"))
            val params = JsonObject()
            ex.requestURI.rawQuery?.let { parseForm(it, params) }
            val body = ex.requestBody.readBytes()
            val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val files = HashMap<String, Upload>()
            when {
                ct.contains("multipart/form-data") -> parseMultipart(body, ct, params, files)
                ct.contains("application/x-www-form-urlencoded") -> parseForm(String(body), params)
                body.isNotEmpty() -> try {
                    val el = JsonParser.parseString(String(body, Charsets.UTF_8))
                    if (el.isJsonObject) el.asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
                } catch (_: Exception) { parseForm(String(body), params) }
            }
            val auth = ex.requestHeaders.getFirst("Authorization")
            val token = (auth?.removePrefix("Bearer ")?.trim() ?: ex.requestHeaders.getFirst("token"))?.takeIf { it.isNotEmpty() }
            // The route is the path itself, or the path less any prefix segments the base URL added.
            var route = routes[path]
            while (route == null && path.contains('/')) { path = path.substringAfter('/'); route = routes[path] }
            if (route == null) return send(ex, 404, envelope("404", "no such endpoint: ${ex.requestURI.path}", null))
            val rt = route
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            var req: Req? = null
            val answer: Any = try {
                synchronized(state) {
                    val user = token?.let { state.tokens[it] }?.let { state.users[it] }
                    val r = Req(path, params, files, token, user, "http://$host/")
                    req = r
                    if (rt.first && user == null) throw ApiError("TOKEN_EXPIRED", "登录已过期，请重新登录")
                    envelope("200", "success", rt.second(r), r.extra)
                }
            } catch (e: ApiError) {
                req?.pushes?.clear()
                envelope(e.code, e.message ?: e.code, null)
            } catch (e: Exception) {
                e.printStackTrace()
                req?.pushes?.clear()
                envelope("500", e.toString(), null)
            }
            send(ex, 200, answer)
            req?.pushes?.forEach { try { it() } catch (e: Exception) { e.printStackTrace() } }
        } catch (e: Exception) {
            e.printStackTrace()
            try { send(ex, 500, envelope("500", e.toString(), null)) } catch (_: Exception) {}
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: String, message: String, data: Any?, extra: Any? = null) =
        linkedMapOf("code" to code, "message" to message, "success" to (code == "200"), "data" to data, "extra" to extra)

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(body).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val f = synchronized(state) { state.files[URLDecoder.decode(name, "UTF-8")] }
        if (f == null) { ex.sendResponseHeaders(404, -1); ex.close(); return }
        ex.responseHeaders.set("Content-Type", f.contentType)
        ex.sendResponseHeaders(200, f.bytes.size.toLong())
        ex.responseBody.use { it.write(f.bytes) }
    }

    private fun parseForm(s: String, into: JsonObject) {
        s.split('&').filter { it.isNotEmpty() }.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            into.add(k, JsonPrimitive(v))
        }
    }

    private fun parseMultipart(body: ByteArray, ct: String, into: JsonObject, files: MutableMap<String, Upload>) {
        val boundary = ("--" + ct.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
        var pos = indexOf(body, boundary, 0)
        while (pos >= 0) {
            val start = pos + boundary.size
            if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(body, boundary, start)
            if (next < 0) break
            val part = body.copyOfRange(start + 2, maxOf(start + 2, next - 2)) // less CRLF after boundary and before next
            val sep = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (sep >= 0) {
                val headers = String(part, 0, sep, Charsets.UTF_8)
                val content = part.copyOfRange(sep + 4, part.size)
                val disp = headers.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
                val type = headers.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
                if (fileName != null) files[name] = Upload(fileName, type ?: "application/octet-stream", content)
                else into.add(name, JsonPrimitive(String(content, Charsets.UTF_8)))
            }
            pos = next
        }
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }

    /** Runs the server alone: `main [port]` (default 8080). */
    @JvmStatic fun main(args: Array<String>) {
        imPush = object : ImPush {
            override fun c2c(fromUserId: String, toUserId: String, data: ByteArray) = println("[backend] IM c2c $fromUserId -> $toUserId: ${String(data)}")
            override fun group(fromUserId: String, groupId: String, data: ByteArray) = println("[backend] IM group $groupId: ${String(data)}")
        }
        start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        Thread.currentThread().join()
    }
}

/** JSON helpers for building answers. */
fun obj(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*pairs)
fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(k: String, def: Int = 0): Int = str(k)?.toDoubleOrNull()?.toInt() ?: def
fun JsonObject.long(k: String, def: Long = 0): Long = str(k)?.toDoubleOrNull()?.toLong() ?: def
fun JsonObject.arr(k: String): List<JsonObject> = (get(k) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
fun JsonElement.copy(): JsonElement = deepCopy()
