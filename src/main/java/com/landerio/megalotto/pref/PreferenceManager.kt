/*
 * Keeps the app's user profile, wallet balances, auth token, country and currency choice, and
 * settings in one private SharedPreferences file, reached through a single process-wide instance.
 * Each typed property and save method goes through the generic put and get helpers, using key
 * names from the nested key objects. Doubles are written as strings and parsed back, falling back
 * to a default when the key is missing or malformed. Logging out wipes every key in the file,
 * settings included.
 */
package com.landerio.megalotto.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PreferenceManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "MegaLotto_Prefs"

        @Volatile
        private var instance: PreferenceManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two racing threads from each building one; later
         * calls ignore their context argument.
         */
        fun getInstance(context: Context): PreferenceManager =
            instance ?: synchronized(this) {
                instance ?: PreferenceManager(context).also { instance = it }
            }
    }

    /**
     * Built from the application context, so the long-lived singleton does not keep a passed-in
     * Activity alive.
     */
    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val appContext: Context = context.applicationContext
    // ===================== USER =====================
    object User {
        const val ID = "user_id"
        const val NAME = "user_name"
        const val USERNAME = "username"
        const val EMAIL = "user_email"
        const val MOBILE = "user_mobile"

        const val PROFILE_IMAGE = "profile_image"
        const val REFERRAL_CODE = "referral_code"

        const val GENDER = "gender"
        const val DOB = "dob"

        const val COUNTRY_CODE = "country_code"
        const val CURRENCY_CODE = "currency_code"
        const val CURRENCY_SYMBOL = "currency_symbol"
        /**
         * Stored as a string, like the wallet amounts, because SharedPreferences has no Double
         * type.
         */
        const val EXCHANGE_RATE = "exchange_rate"
        const val COUNTRY_CHANGE_COUNT = "country_change_count"
        const val FCM_TOKEN = "fcm_token"
        const val EMAIL_VERIFIED = "email_verified"
    }

    // ===================== WALLET =====================
    object Wallet {
        const val TOTAL_WALLET = "total_wallet"
        const val ADDED_FUNDS = "added_funds"
        const val WINNINGS = "winnings"
        const val BONUS = "bonus"
        const val CASH_OUT_BALANCE = "cash_out_balance"
    }

    // ===================== TICKET =====================
    object Ticket {
        const val CONTEST_ID = "contest_id"
        const val FEE_ID = "fee_id"
    }

    // ===================== AUTH =====================
    object Auth {
        const val TOKEN = "auth_token"
        const val TOKEN_EXPIRE_DAYS = "token_expire_days"
        const val API_VERSION = "api_version"
    }

    // ===================== APP CONFIG =====================
    object AppConfig {
        const val LANGUAGE = "language"
        const val THEME_MODE = "theme_mode"
        const val NOTIFICATION = "notification"

        const val CHAT_URL = "chat_url"
        const val COUNTRY = "country"
        const val CURRENCY = "currency"
    }

    // ================= GENERIC =================

    private val DEFAULT_LANGUAGE = "en"
    /**
     * The core-ktx edit block applies by default, so each put is written to disk asynchronously,
     * and every call is its own transaction.
     */
    fun putString(key: String, value: String) =
        prefs.edit { putString(key, value) }

    /**
     * SharedPreferences.getString returns a nullable type, so the elvis keeps the result non-null.
     */
    fun getString(key: String, default: String = ""): String =
        prefs.getString(key, default) ?: default

    fun putInt(key: String, value: Int) =
        prefs.edit { putInt(key, value) }

    fun getInt(key: String, default: Int = 0): Int =
        prefs.getInt(key, default)

    fun putBoolean(key: String, value: Boolean) =
        prefs.edit { putBoolean(key, value) }

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        prefs.getBoolean(key, default)

    /**
     * Removes every key in the file, not just session data, so language, theme, notification and
     * FCM token revert to their defaults.
     */
    fun clear() = prefs.edit { clear() }

    // ================= SAVE COUNTRY SELECTION =================
    fun saveCountry(
        countryCode: String,
        currencyCode: String,
        currencySymbol: String,
        changeCount: Int,
        exchangeRate: Double = getString(User.EXCHANGE_RATE, "1").toDoubleOrNull() ?: 1.0
    ) {
        // The default exchangeRate is evaluated before these writes, from the currently stored
        // rate: unset gives "1" and then 1.0, and an unparsable value also gives 1.0, so omitting
        // it keeps the previous rate.
        putString(User.COUNTRY_CODE, countryCode)
        putString(User.CURRENCY_CODE, currencyCode)
        putString(User.CURRENCY_SYMBOL, currencySymbol)
        putString(User.EXCHANGE_RATE, exchangeRate.toString())
        // Five separate edits run here, so a concurrent reader may briefly see the new country
        // with the old currency values.
        putInt(User.COUNTRY_CHANGE_COUNT, changeCount)
    }

    // ================= APP CONFIG =================
    var language: String
        get() = getString(AppConfig.LANGUAGE, DEFAULT_LANGUAGE)
        set(value) = putString(AppConfig.LANGUAGE, value)

    /**
     * Unset reads as 0, the getInt default.
     */
    var themeMode: Int
        get() = getInt(AppConfig.THEME_MODE)
        set(value) = putInt(AppConfig.THEME_MODE, value)

    /**
     * Notifications count as enabled until the user turns them off.
     */
    var notificationEnabled: Boolean
        get() = getBoolean(AppConfig.NOTIFICATION, true)
        set(value) = putBoolean(AppConfig.NOTIFICATION, value)

    // ================= AUTH =================
    var authToken: String
        get() = getString(Auth.TOKEN)
        set(value) = putString(Auth.TOKEN, value)

    var tokenExpireDays: Int
        get() = getInt(Auth.TOKEN_EXPIRE_DAYS)
        set(value) = putInt(Auth.TOKEN_EXPIRE_DAYS, value)

    var apiVersion: String
        get() = getString(Auth.API_VERSION)
        set(value) = putString(Auth.API_VERSION, value)

    /**
     * Only checks that a token string is present; tokenExpireDays is not consulted.
     */
    val isLoggedIn: Boolean
        get() = authToken.isNotEmpty()

    // ===== EMAIL VERIFIED =====
    var emailVerified: Boolean
        get() = getBoolean(User.EMAIL_VERIFIED, false)
        set(value) = putBoolean(User.EMAIL_VERIFIED, value)

    // ================= FCM TOKEN =================
    var fcmToken: String
        get() = getString(User.FCM_TOKEN)
        set(value) = putString(User.FCM_TOKEN, value)

    // ================= USER =================
    val userId: Int get() = getInt(User.ID)
    val username: String get() = getString(User.USERNAME)
    val name: String get() = getString(User.NAME)
    val email: String get() = getString(User.EMAIL)
    val mobile: String get() = getString(User.MOBILE)
    val profileImage: String get() = getString(User.PROFILE_IMAGE)
    val referralCode: String get() = getString(User.REFERRAL_CODE)

    /**
     * Each field is written in its own edit, nine in total, in the order below.
     */
    fun saveUser(
        id: Int,
        name: String,
        username: String,
        email: String,
        mobile: String?,
        profileImage: String?,
        referralCode: String?,
        gender: String?,
        dob: String?
    ) {
        putInt(User.ID, id)
        putString(User.NAME, name)
        putString(User.USERNAME, username)
        putString(User.EMAIL, email)
        // Nullable fields are stored as "", so a getter such as mobile returns "" whether the
        // value was null or never saved.
        putString(User.MOBILE, mobile ?: "")
        putString(User.PROFILE_IMAGE, profileImage ?: "")
        putString(User.REFERRAL_CODE, referralCode ?: "")
        putString(User.GENDER, gender ?: "")
        putString(User.DOB, dob ?: "")
    }

    // ================= WALLET =================
    fun saveWallet(
        totalWallet: Double,
        addedFunds: Double,
        winnings: Double,
        bonus: Double,
        cashOutBalance: Double
    ) {
        // Double.toString keeps full precision, for example 12.5 becomes "12.5" and reads back as
        // 12.5.
        putString(Wallet.TOTAL_WALLET, totalWallet.toString())
        putString(Wallet.ADDED_FUNDS, addedFunds.toString())
        putString(Wallet.WINNINGS, winnings.toString())
        putString(Wallet.BONUS, bonus.toString())
        putString(Wallet.CASH_OUT_BALANCE, cashOutBalance.toString())
    }

    /**
     * A missing key gives "0" and so 0.0; a stored value that does not parse, for example "abc",
     * also yields 0.0. The four getters below follow the same pattern.
     */
    fun getTotalWallet(): Double =
        getString(Wallet.TOTAL_WALLET, "0").toDoubleOrNull() ?: 0.0

    fun getAddedFunds(): Double =
        getString(Wallet.ADDED_FUNDS, "0").toDoubleOrNull() ?: 0.0

    fun getWinnings(): Double =
        getString(Wallet.WINNINGS, "0").toDoubleOrNull() ?: 0.0

    fun getBonus(): Double =
        getString(Wallet.BONUS, "0").toDoubleOrNull() ?: 0.0

    fun getCashOutBalance(): Double =
        getString(Wallet.CASH_OUT_BALANCE, "0").toDoubleOrNull() ?: 0.0

    /**
     * Logs out by clearing the whole file through clear, so user, wallet, auth and settings keys
     * are all removed together.
     */
    fun logout() {
        clear()
    }
}
