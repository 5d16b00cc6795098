// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.math.roundToLong

// ── Seeded records ──────────────────────────────────────────────────────────
// Property names map to the seed's snake_case keys through Gson's naming policy. Every parameter has
// a default, so Gson builds them through the no-argument constructor and missing keys keep defaults.

class User(
    var id: Int = 0, var name: String = "", var username: String = "", var email: String = "",
    var password: String = "", var mobile: String = "", var gender: String = "", var dob: String = "",
    var countryCode: String = "IN", var referralCode: String = "", var emailVerified: Int = 0,
    var addedFunds: Double = 0.0, var winnings: Double = 0.0, var bonus: Double = 0.0,
    var countryChangeCount: Int = 0, var fcmToken: String? = null
) {
    /** The wallet total is always the sum of the three buckets. */
    val totalWallet: Double get() = money(addedFunds + winnings + bonus)
}

class Country(
    val countryCode: String = "", val countryName: String = "", val currencyCode: String = "",
    val currencySymbol: String = "", val exchangeRate: Double = 1.0, val addFundsMin: Double = 0.0,
    val addFundsMax: Double = 0.0, val cashoutMin: Double = 0.0, val cashoutMax: Double = 0.0
)

class Category(val categoryId: Int = 0, val categoryName: String = "")

class Contest(
    val contestId: Int = 0, val contestName: String = "", val startOffset: Long = 0, val endOffset: Long = 0,
    var resultDeclared: Int = 0, var startAt: Long = 0, var endAt: Long = 0
)

/** A plan's prizes are listed by rank, so the first is rank 1. */
class Plan(
    val planId: Int = 0, val contestId: Int = 0, val categoryId: Int = 0, val ticketPrice: Double = 0.0,
    val totalTickets: Int = 0, val prizes: List<Double> = emptyList()
)

class Ticket(
    val ticketId: Int = 0, val userId: Int = 0, val contestId: Int = 0, val planId: Int = 0,
    val bonusUsed: Double = 0.0, val offset: Long = 0, val rankNo: Int? = null, var purchasedAt: Long = 0
) {
    val ticketNumber: String get() = "ML${100000 + ticketId}"
}

/** flow is "credit", "debit" or "pending"; status is 1 when settled and 0 while pending. */
class Txn(
    val id: Int = 0, val userId: Int = 0, var type: String = "", val amount: Double = 0.0,
    var flow: String = "", val remark: String = "", val referenceId: Int = 0, var status: Int = 1,
    val offset: Long = 0, var createdAt: Long = 0, var openingBalance: Double = 0.0,
    var closingBalance: Double = 0.0, val paymentId: String? = null
)

class Notification(
    val id: Int = 0, val title: String = "", val message: String = "", val image: String? = null,
    val url: String? = null, val offset: Long = 0
)

class CmsPage(val id: Int = 0, val title: String = "", val content: String = "")

class AddFundsMethod(
    val id: Int = 0, val gatewayName: String = "", val gatewayType: String = "", val providerCode: String = "",
    val publicKey: String? = null, val checkoutUrl: String? = null, val instructions: String? = null,
    val currencyCode: String? = null, val currencySymbol: String? = null, val countryCode: String? = null,
    val minAmount: Int = 0, val maxAmount: Int = 0, val amountPresets: List<Int> = emptyList()
)

class OfflineMethod(val id: Int = 0, val methodName: String = "", val paymentDetails: String? = null)

class CashoutField(
    val fieldId: Int = 0, val fieldName: String = "", val fieldKey: String = "", val fieldType: String = "text",
    val isRequired: Int = 1, val placeholder: String? = null, val minLength: Int? = null, val maxLength: Int? = null
)

class CashoutMethod(
    val id: Int = 0, val methodName: String = "", val methodCode: String = "", val countryCode: String = "",
    val currencyCode: String = "", val minAmount: Double = 0.0, val maxAmount: Double = 0.0,
    val fields: List<CashoutField> = emptyList()
)

class Seed(
    val config: Map<String, Any?> = emptyMap(), val offlineProcessingHours: Int = 24,
    val countries: List<Country> = emptyList(), val users: List<User> = emptyList(),
    val categories: List<Category> = emptyList(), val contests: List<Contest> = emptyList(),
    val plans: List<Plan> = emptyList(), val tickets: List<Ticket> = emptyList(),
    val transactions: List<Txn> = emptyList(), val notifications: List<Notification> = emptyList(),
    val cms: Map<String, CmsPage> = emptyMap(), val addFundsMethods: List<AddFundsMethod> = emptyList(),
    val offlineMethods: List<OfflineMethod> = emptyList(), val cashoutMethods: List<CashoutMethod> = emptyList()
)

// ── State ───────────────────────────────────────────────────────────────────

/**
 * The stand-in's whole in-memory state. Tests may change it directly, e.g. a user's wallet or a value
 * of [config]; the server reads it under a lock on this object.
 */
class BackendState(seed: Seed) {
    val loadedAt = System.currentTimeMillis()
    val config: MutableMap<String, Any?> = LinkedHashMap(seed.config)
    val offlineProcessingHours = seed.offlineProcessingHours
    val countries = seed.countries
    val users = seed.users.toMutableList()
    val categories = seed.categories
    val contests = seed.contests.toMutableList()
    val plans = seed.plans.toMutableList()
    val tickets = seed.tickets.toMutableList()
    val transactions = seed.transactions.toMutableList()
    val notifications = seed.notifications.toMutableList()
    val cms = seed.cms
    val addFundsMethods = seed.addFundsMethods
    val offlineMethods = seed.offlineMethods
    val cashoutMethods = seed.cashoutMethods
    /** Bearer token to user id. */
    val tokens = HashMap<String, Int>()
    /** Lower-cased e-mail to the last code "mailed" to it. */
    val otps = HashMap<String, String>()
    /** The server's own base URL once started; hosted checkout URLs are resolved against it. */
    var baseUrl = ""
    private val random = Random()

    init {
        contests.forEach { it.startAt = at(it.startOffset); it.endAt = at(it.endOffset) }
        tickets.forEach { it.purchasedAt = at(it.offset) }
        transactions.forEach { it.createdAt = at(it.offset) }
        // Seeded balances are worked out backwards from each user's current wallet total.
        users.forEach { u ->
            var balance = u.totalWallet
            transactions.filter { it.userId == u.id }.sortedByDescending { it.createdAt }.forEach { t ->
                t.closingBalance = balance
                balance = money(balance - effect(t))
                t.openingBalance = balance
            }
        }
    }

    private fun at(offsetSeconds: Long) = loadedAt + offsetSeconds * 1000

    private fun effect(t: Txn) = when (t.flow) { "credit" -> t.amount; "debit" -> -t.amount; else -> 0.0 }

    fun now() = System.currentTimeMillis()

    fun cfg(key: String) = (config[key] as Number).toInt()

    fun userByEmail(email: String) = users.find { it.email.equals(email.trim(), ignoreCase = true) }

    fun country(u: User) = countries.find { it.countryCode == u.countryCode } ?: countries.first()

    fun contest(id: Int) = contests.find { it.contestId == id } ?: throw Refusal("Contest not found")

    /** 1 upcoming, 2 live, 3 result pending, 4 result declared, from the contest's times and now. */
    fun status(c: Contest, now: Long = now()) = when {
        now < c.startAt -> 1
        now < c.endAt -> 2
        c.resultDeclared == 1 -> 4
        else -> 3
    }

    fun liveContest(now: Long = now()) = contests.filter { status(it, now) == 2 }.minByOrNull { it.endAt }

    fun sold(planId: Int) = tickets.count { it.planId == planId }

    fun winAmount(t: Ticket): Double {
        val plan = plans.first { it.planId == t.planId }
        return t.rankNo?.let { plan.prizes.getOrNull(it - 1) } ?: 0.0
    }

    fun categoryName(categoryId: Int) = categories.find { it.categoryId == categoryId }?.categoryName ?: ""

    fun addUser(name: String, email: String, password: String, countryCode: String): User {
        val id = (users.maxOfOrNull { it.id } ?: 0) + 1
        val base = email.substringBefore('@').filter { it.isLetterOrDigit() }.lowercase().ifEmpty { "user" }
        val username = if (users.none { it.username == base }) base else "$base$id"
        val code = username.take(4).uppercase() + id.toString().padStart(2, '0')
        return User(id, name, username, email, password, countryCode = countryCode, referralCode = code).also { users += it }
    }

    fun addTicket(u: User, plan: Plan, bonusUsed: Double): Ticket {
        val id = (tickets.maxOfOrNull { it.ticketId } ?: 0) + 1
        return Ticket(id, u.id, plan.contestId, plan.planId, bonusUsed, purchasedAt = now()).also { tickets += it }
    }

    /** Records a wallet move; [opening] is the wallet total before the caller changed the buckets. */
    fun record(u: User, type: String, amount: Double, flow: String, remark: String, referenceId: Int,
               opening: Double, paymentId: String? = null): Txn {
        val id = (transactions.maxOfOrNull { it.id } ?: 0) + 1
        val t = Txn(id, u.id, type, amount, flow, remark, referenceId, if (flow == "pending") 0 else 1,
            createdAt = now(), openingBalance = opening, closingBalance = u.totalWallet, paymentId = paymentId)
        transactions += t
        return t
    }

    /** Issues a 6-digit code and prints it, standing in for the e-mail a real backend would send. */
    fun sendOtp(email: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        otps[email.lowercase()] = code
        println("[backend stand-in] OTP for $email: $code")
        return code
    }

    // ── Shapes shared by several actions ──

    fun walletJson(u: User) = linkedMapOf(
        "total_wallet" to u.totalWallet, "added_funds" to u.addedFunds, "winnings" to u.winnings,
        "bonus" to u.bonus, "cash_out_balance" to u.winnings,
        "currency_code" to country(u).currencyCode, "currency_symbol" to country(u).currencySymbol
    )

    fun userJson(u: User): Map<String, Any?> = linkedMapOf<String, Any?>(
        "id" to u.id, "name" to u.name, "username" to u.username, "email" to u.email, "mobile" to u.mobile,
        "user_profile" to null, "referral_code" to u.referralCode, "gender" to u.gender, "dob" to u.dob,
        "country_code" to u.countryCode, "currency_code" to country(u).currencyCode,
        "currency_symbol" to country(u).currencySymbol, "exchange_rate" to country(u).exchangeRate,
        "country_change_count" to u.countryChangeCount, "email_verified" to u.emailVerified
    ) + walletJson(u)

    companion object {
        /** Reads snake_case keys into camelCase properties; untyped numbers stay Long or Double. */
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .create()

        /** Loads seed.json from the class path, falling back to the file in the source tree. */
        fun load(): BackendState {
            val text = BackendState::class.java.getResourceAsStream("/seed.json")?.use { it.reader().readText() }
                ?: File("stubs/backend/seed.json").readText()
            return BackendState(gson.fromJson(text, Seed::class.java))
        }
    }
}

// ── Helpers ─────────────────────────────────────────────────────────────────

/** Rounds to whole cents so repeated debits don't drift. */
fun money(v: Double) = (v * 100).roundToLong() / 100.0

fun stamp(ms: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.US).format(Date(ms))
