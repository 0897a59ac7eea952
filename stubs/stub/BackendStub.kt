// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine's
// loopback that keeps its accounts in memory and answers the paths and JSON the app sends and reads.
// Auth: register, verify, resend, login, forgot, reset under /api/auth/. Mail is not sent: the
// links it would carry (pulse://verify?token=..., pulse://reset?token=...) are kept in [mails].
// The licence endpoint always refuses. Other areas add their endpoints with [handle].
package stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendStub private constructor(private val server: HttpServer) : AutoCloseable {

    /** One request: its exchange, JSON body (empty for GET) and bearer token, if any. */
    class Call(val exchange: HttpExchange, val json: JSONObject) {
        val bearer: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    }

    /** A JSON answer. A handler that writes its own answer (a stream) returns null. */
    class Reply(val code: Int, val json: JSONObject = JSONObject())

    class Account(val id: String, val name: String, val email: String, var password: String) {
        var verified = false
        val encryptionKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    }

    /** A mail the backend would have sent: to whom, and the link in it. */
    class Mail(val to: String, val link: String)

    val baseUrl = "http://127.0.0.1:${server.address.port}"
    val accounts = ConcurrentHashMap<String, Account>()
    val sessions = ConcurrentHashMap<String, Account>()
    val mails = CopyOnWriteArrayList<Mail>()
    private val verifyTokens = ConcurrentHashMap<String, Account>()
    private val resetTokens = ConcurrentHashMap<String, Account>()
    private val routes = ConcurrentHashMap<String, (Call) -> Reply?>()

    /** The last link of this kind ("verify" or "reset") mailed to [email]. */
    fun lastLink(email: String, kind: String): String? =
        mails.lastOrNull { it.to == email && it.link.startsWith("pulse://$kind?") }?.link

    fun handle(method: String, path: String, handler: (Call) -> Reply?) {
        routes["$method $path"] = handler
    }

    private fun dispatch(exchange: HttpExchange) {
        exchange.use {
            val handler = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val reply = try {
                if (handler == null) Reply(404, error("Not found.")) else handler(Call(exchange, if (text.isBlank()) JSONObject() else JSONObject(text)))
            } catch (e: Exception) {
                Reply(400, error("Bad request."))
            } ?: return
            val bytes = reply.json.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun error(message: String) = JSONObject().put("error", message)

    private fun token() = UUID.randomUUID().toString().replace("-", "")

    private fun session(account: Account): JSONObject {
        val token = token()
        sessions[token] = account
        return JSONObject()
            .put("token", token)
            .put("user_id", account.id)
            .put("email", account.email)
            .put("encryption_key", Base64.getEncoder().encodeToString(account.encryptionKey))
            .put("encryption_key_version", 1)
    }

    private fun mailVerification(account: Account) {
        val token = token()
        verifyTokens[token] = account
        mails += Mail(account.email, "pulse://verify?token=$token")
    }

    private fun authRoutes() {
        handle("POST", "/api/auth/register") { call ->
            val email = call.json.getString("email").trim().lowercase()
            val account = Account(UUID.randomUUID().toString(), call.json.getString("name"), email, call.json.getString("password"))
            if (accounts.putIfAbsent(email, account) != null) return@handle Reply(409, error("An account with this email already exists."))
            mailVerification(account)
            Reply(201, JSONObject().put("ok", true))
        }
        handle("POST", "/api/auth/verify") { call ->
            val account = verifyTokens.remove(call.json.getString("token"))
                ?: return@handle Reply(400, error("This link is invalid or has expired."))
            account.verified = true
            Reply(200, JSONObject().put("ok", true))
        }
        handle("POST", "/api/auth/resend") { call ->
            accounts[call.json.getString("email").lowercase()]?.takeIf { !it.verified }?.let(::mailVerification)
            Reply(200, JSONObject().put("ok", true))
        }
        handle("POST", "/api/auth/login") { call ->
            val account = accounts[call.json.getString("email").lowercase()]
            when {
                account == null || account.password != call.json.getString("password") ->
                    Reply(401, error("Wrong email or password."))
                !account.verified -> Reply(403, error("Verify your email first."))
                else -> Reply(200, session(account))
            }
        }
        handle("POST", "/api/auth/forgot") { call ->
            accounts[call.json.getString("email").lowercase()]?.let { account ->
                val token = token()
                resetTokens[token] = account
                mails += Mail(account.email, "pulse://reset?token=$token")
            }
            Reply(200, JSONObject().put("ok", true))
        }
        handle("POST", "/api/auth/reset") { call ->
            val account = resetTokens.remove(call.json.getString("token"))
                ?: return@handle Reply(400, error("This link is invalid or has expired."))
            account.password = call.json.getString("password")
            Reply(200, session(account))
        }
        // The licence check stays in force: this stand-in never grants one.
        handle("GET", "/api/auth/license") { Reply(403, error("No licence.")) }
    }

    override fun close() = server.stop(0)

    companion object {
        /** Starts a server on a free loopback port. */
        @JvmStatic
        fun start(): BackendStub {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val stub = BackendStub(server)
            stub.authRoutes()
            stub.chatRoutes()
            server.createContext("/", stub::dispatch)
            server.start()
            return stub
        }
    }
}
