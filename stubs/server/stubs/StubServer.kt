/*
 * Stand-in for the app's web services, which can't be reached from here: a small HTTP server on
 * 127.0.0.1 that answers the calls of DashboardFrag and ApiInterface from one data file, read
 * again on every request, and serves the banner images in imageDir itself. Each reply is computed
 * from the data and the request: the user from the Token header, the recharge totals from that
 * user's recharges.
 */
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale

/**
 * Banner image paths skip the data file. Login paths take a JSON body; any other path is matched
 * after the mobile-url prefix is dropped and takes a form body. Banners need only a matching app
 * key and pass, while the other endpoints also need a user whose token equals the Token header. An
 * unknown endpoint, like a missing image, gets a 404 with no body. Every reply except login's
 * wraps one row with RESPONSESTATUS 1 or 0 in a server array, and amounts carry two decimals in
 * the root locale.
 */
class StubServer(port: Int, private val dataFile: File, private val imageDir: File) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/banner-img/")) {
            val image = File(imageDir, path.substringAfterLast('/'))
            if (image.isFile) send(exchange, image.readBytes(), "image/png") else send(exchange, null, "")
            return
        }
        val data = JsonParser.parseString(dataFile.readText()).asJsonObject
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = when (path) {
            "/android/login.aspx", "/api/v1/login/" -> login(data, JsonParser.parseString(body).asJsonObject)
            else -> dashboard(data, path.removePrefix("/web-services/mobile-url-go-new/"), form(body),
                exchange.requestHeaders.getFirst("Token"), "http://" + exchange.requestHeaders.getFirst("Host") + "/banner-img/")
        }
        send(exchange, reply?.toString()?.toByteArray(), "application/json; charset=utf-8")
    }

    private fun login(data: JsonObject, post: JsonObject): JsonObject {
        val user = users(data).firstOrNull {
            it.text("username") == post.text("username") && it.text("password") == post.text("password")
        }
        val reply = JsonObject()
        if (user == null) {
            reply.addProperty("status", "0")
            reply.addProperty("message", "Invalid user name or password")
        } else {
            reply.addProperty("status", "1")
            reply.addProperty("message", "Welcome " + user.text("name"))
            reply.addProperty("login_key", user.text("token"))
            reply.addProperty("user_type", user.text("type"))
            reply.addProperty("MemberName", user.text("name"))
            reply.addProperty("MemberID", user.text("id"))
        }
        return reply
    }

    private fun dashboard(data: JsonObject, endpoint: String, form: Map<String, String>, token: String?, imageUrl: String): JsonObject? {
        if (form["app_key"] != data.text("app_key") || form["app_pass"] != data.text("app_pass")) {
            return refusal("Invalid app key")
        }
        if (endpoint == "banners") {
            val banners = JsonArray()
            data.getAsJsonArray("banners").forEach { banners.add(row("img" to imageUrl + it.asString)) }
            return answer("data", banners)
        }
        val user = users(data).firstOrNull { it.text("token") == token } ?: return refusal("Session expired, please sign in again")
        return when (endpoint) {
            "news-list" -> answer("data", rows(row("news_text" to data.text("news"))))
            "recharge-info" -> answer("data", rows(totals(user.getAsJsonArray("recharges"))))
            "profile" -> answer("data", rows(row(
                "UName" to user.text("name"), "UMobile" to user.text("mobile"), "UType" to user.text("type"),
                "UBalStock" to user.text("wallet"), "UUsername" to user.text("username"), "UDMRStock" to user.text("dmr")
            )))
            "app-notifications" -> answer("DATA", data.getAsJsonArray("notifications"))
            else -> null
        }
    }

    /** Counts and sums the recharges by status; the pending ones fill the Received fields. */
    private fun totals(recharges: JsonArray): JsonObject {
        val totals = JsonObject()
        for ((status, name) in listOf("success" to "Success", "failure" to "Failure", "pending" to "Received")) {
            val matching = recharges.map { it.asJsonObject }.filter { it.text("status") == status }
            totals.addProperty(name + "Hits", matching.size.toString())
            totals.addProperty(name + "Amt", "%.2f".format(Locale.ROOT, matching.sumOf { it.get("amount").asDouble }))
        }
        return totals
    }

    private fun users(data: JsonObject) = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun JsonObject.text(name: String): String? = get(name)?.asString

    private fun row(vararg fields: Pair<String, String?>): JsonObject {
        val row = JsonObject()
        fields.forEach { row.addProperty(it.first, it.second) }
        return row
    }

    private fun rows(row: JsonObject): JsonArray {
        val rows = JsonArray()
        rows.add(row)
        return rows
    }

    /** The shape that DashboardFrag parses: {"server":[{"RESPONSESTATUS":..., key:[...]}]}. */
    private fun server(inner: JsonObject): JsonObject {
        val reply = JsonObject()
        reply.add("server", rows(inner))
        return reply
    }

    private fun answer(key: String, data: JsonElement): JsonObject {
        val inner = row("RESPONSESTATUS" to "1")
        inner.add(key, data)
        return server(inner)
    }

    private fun refusal(message: String) = server(row("RESPONSESTATUS" to "0", "message" to message))

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun send(exchange: HttpExchange, body: ByteArray?, type: String) {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
