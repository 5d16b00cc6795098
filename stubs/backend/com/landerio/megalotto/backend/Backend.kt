// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder

/**
 * An in-memory server on MockWebServer, seeded from seed.json, that answers the actions the app
 * reaches. Requests are dispatched on the x query parameter whatever the path; replies are the
 * {success, message, data} envelope. Actions other than the public ones need a valid Bearer token and
 * answer 401 without one. The path /checkout is the hosted-checkout page of the "stripe" method.
 *
 * Usage: `val backend = Backend(); val baseUrl = backend.start()` … `backend.shutdown()`.
 */
class Backend {

    /** All data; tests may change it, e.g. `backend.user("asha@example.com")!!.addedFunds = 0.0`. */
    val state: BackendState = BackendState.load()

    /** What get_app_config returns, e.g. `backend.config["maintenance_mode"] = 1`. */
    val config: MutableMap<String, Any?> get() = state.config

    private val server = MockWebServer()
    private val auth = AuthActions(state)
    private val contests = ContestActions(state)
    private val wallet = WalletActions(state)

    private class Route(val needsToken: Boolean, val run: (ApiCall) -> Reply)

    private fun public(run: (ApiCall) -> Reply) = Route(false, run)
    private fun signedIn(run: (ApiCall) -> Reply) = Route(true, run)

    // ── Routes: the actions the app reaches, and no others ──

    private val routes: Map<String, Route> = mapOf(
        "auth_register" to public(auth::register),
        "auth_login" to public(auth::login),
        "auth_verify_email" to public(auth::verifyEmail),
        "auth_resend_otp" to public(auth::resendOtp),
        "auth_forgot_password" to public(auth::forgotPassword),
        "auth_reset_password" to public(auth::resetPassword),
        "auth_logout" to public(auth::logout),
        "update_fcm_token" to signedIn(auth::updateFcmToken),
        "get_app_config" to public(auth::appConfig),
        "get_countries" to public(auth::countries),
        "get_contest_status" to signedIn(contests::status),
        "get_live_contest" to signedIn(contests::live),
        "get_upcoming_contest" to signedIn(contests::upcoming),
        "get_categories" to signedIn(contests::categories),
        "get_contest_plans" to signedIn(contests::plans),
        "get_contest_plan_details" to signedIn(contests::planDetails),
        "get_sold_tickets" to signedIn(contests::soldTickets),
        "get_prize_distribution" to signedIn(contests::prizeDistribution),
        "get_winners" to signedIn(contests::winners),
        "get_contest_result" to signedIn(contests::result),
        "get_contest_history" to signedIn(contests::history),
        "purchase_ticket" to signedIn(contests::purchase),
        "get_purchased_tickets" to signedIn(contests::purchased),
        "get_wallet" to signedIn(wallet::wallet),
        "get_transactions" to signedIn(wallet::transactions),
        "get_add_funds_config" to signedIn(wallet::addFundsConfig),
        "get_add_funds_methods" to signedIn(wallet::addFundsMethods),
        "get_offline_payment_methods" to signedIn(wallet::offlineMethods),
        "create_add_funds" to signedIn(wallet::createAddFunds),
        "create_offline_add_funds" to signedIn(wallet::createOfflineAddFunds),
        "get_cashout_config" to signedIn(wallet::cashoutConfig),
        "get_cashout_methods" to signedIn(wallet::cashoutMethods),
        "get_cashout_method_details" to signedIn(wallet::cashoutMethodDetails),
        "create_cash_out" to signedIn(wallet::createCashOut),
        "get_notifications" to signedIn(wallet::notifications),
        "get_privacy_policy" to public(wallet.page("privacy")),
        "get_terms_conditions" to public(wallet.page("terms")),
        "get_about_us" to public(wallet.page("about")),
        "get_contact_info" to public(wallet.page("contact"))
    )

    // ── Public API ──

    /** Starts on [port] (a free one when 0) of 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(state) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        state.baseUrl = "http://127.0.0.1:${server.port}/"
        return state.baseUrl
    }

    fun shutdown() = server.shutdown()

    /** The last code "mailed" to this address (registration, resend or password reset), if any. */
    fun lastOtp(email: String): String? = synchronized(state) { state.otps[email.trim().lowercase()] }

    fun user(email: String): User? = synchronized(state) { state.userByEmail(email) }

    // ── Dispatch ──

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val action = url.queryParameter("x")
        if (action == null && url.encodedPath.endsWith("/checkout")) {
            val (code, html) = wallet.checkoutPage(url.queryParameter("reference"))
            return MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
        }
        val route = routes[action] ?: return json(Reply.fail("Unknown action: $action", 404))
        val token = request.getHeader("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val user = token?.let { state.tokens[it] }?.let { id -> state.users.find { it.id == id } }
        if (route.needsToken && user == null) return json(Reply.fail("Session expired", 401))
        val reply = try {
            val files = HashMap<String, Long>()
            route.run(ApiCall(params(request, url, files), files, user, token))
        } catch (e: Refusal) {
            Reply.fail(e.message.orEmpty())
        } catch (e: Exception) {
            Reply.fail("Server error: $e", 500)
        }
        return json(reply)
    }

    /** Query values, then form or multipart text parts; file parts go to [files] as name to size. */
    private fun params(request: RecordedRequest, url: HttpUrl, files: MutableMap<String, Long>): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        url.queryParameterNames.forEach { params[it] = url.queryParameter(it).orEmpty() }
        val type = request.getHeader("Content-Type").orEmpty()
        val body = request.body
        when {
            type.startsWith("application/x-www-form-urlencoded") ->
                body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                    params[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
                }
            type.startsWith("multipart/form-data") ->
                MultipartReader(body, type.toMediaType().parameter("boundary")!!).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val name = PART_NAME.find(disposition)?.groupValues?.get(1) ?: continue
                        if (FILE_NAME.containsMatchIn(disposition)) files[name] = part.body.readByteString().size.toLong()
                        else params[name] = part.body.readUtf8()
                    }
                }
        }
        return params
    }

    private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

    private fun json(r: Reply): MockResponse = MockResponse()
        .setResponseCode(r.code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(BackendState.gson.toJson(linkedMapOf("success" to r.success, "message" to r.message, "data" to r.data)))

    private companion object {
        val PART_NAME = Regex("(?:^|;)\\s*name=\"([^\"]*)\"")
        val FILE_NAME = Regex(";\\s*filename=")
    }
}
