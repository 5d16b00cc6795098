// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

import java.util.UUID

/** Account actions, app configuration and countries. */
class AuthActions(private val s: BackendState) {

    // ── Account ──

    fun register(c: ApiCall): Reply {
        ensure(s.cfg("registration_enabled") == 1, "Registration is closed")
        val name = c.str("name")
        val email = c.str("email").lowercase()
        val password = c.str("password")
        ensure(EMAIL.matches(email), "Enter a valid email")
        ensure(password.length >= 8, "Password must be at least 8 characters")
        ensure(s.userByEmail(email) == null, "An account with this email already exists")
        val country = s.countries.find { it.countryCode.equals(c.opt("country_code"), ignoreCase = true) }
            ?: throw Refusal("Country not supported")
        // An empty referral code means none was given.
        val referral = c.opt("referral_code").orEmpty()
        ensure(referral.isEmpty() || s.users.any { it.referralCode.equals(referral, ignoreCase = true) },
            "Invalid referral code")
        s.addUser(name, email, password, country.countryCode).fcmToken = c.opt("fcm_token")
        s.sendOtp(email)
        return Reply.ok(message = "Registration successful. Enter the code sent to $email")
    }

    fun verifyEmail(c: ApiCall): Reply {
        val user = s.userByEmail(c.str("email")) ?: throw Refusal("No account found with this email")
        if (user.emailVerified == 1) return Reply.ok(message = "Email already verified")
        ensure(s.otps[user.email] == c.str("otp"), "Invalid OTP")
        s.otps.remove(user.email)
        user.emailVerified = 1
        return Reply.ok(message = "Email verified. You can sign in now")
    }

    fun resendOtp(c: ApiCall): Reply {
        val user = s.userByEmail(c.str("email")) ?: throw Refusal("No account found with this email")
        ensure(user.emailVerified == 0, "Email already verified")
        s.sendOtp(user.email)
        return Reply.ok(message = "OTP sent")
    }

    fun forgotPassword(c: ApiCall): Reply {
        val user = s.userByEmail(c.str("email")) ?: throw Refusal("No account found with this email")
        s.sendOtp(user.email)
        return Reply.ok(message = "OTP sent to ${user.email}")
    }

    fun resetPassword(c: ApiCall): Reply {
        val user = s.userByEmail(c.str("email")) ?: throw Refusal("No account found with this email")
        val password = c.str("password")
        ensure(password.length >= 8, "Password must be at least 8 characters")
        ensure(s.otps[user.email] == c.str("otp"), "Invalid OTP")
        s.otps.remove(user.email)
        user.password = password
        return Reply.ok(message = "Password reset. You can sign in now")
    }

    fun login(c: ApiCall): Reply {
        val user = s.userByEmail(c.str("email"))
        ensure(user != null && user.password == c.str("password"), "Invalid email or password")
        ensure(user!!.emailVerified == 1, "Please verify your email before signing in")
        val token = UUID.randomUUID().toString().replace("-", "")
        s.tokens[token] = user.id
        c.opt("fcm_token")?.takeIf { it.isNotEmpty() }?.let { user.fcmToken = it }
        val data = mapOf("token" to token, "token_expire_days" to 30, "api_version" to "1", "user" to s.userJson(user))
        return Reply.ok(data, "Login successful")
    }

    /** Succeeds even for an unknown token, so the app can always sign out. */
    fun logout(c: ApiCall): Reply {
        c.token?.let { s.tokens.remove(it) }
        return Reply.ok(message = "Logged out")
    }

    fun updateFcmToken(c: ApiCall): Reply {
        c.me.fcmToken = c.str("fcm_token")
        return Reply.ok(message = "Token updated")
    }

    // ── Configuration ──

    fun appConfig(c: ApiCall) = Reply.ok(LinkedHashMap(s.config))

    /** The current country is only known when a valid token came along. */
    fun countries(c: ApiCall): Reply {
        val current = c.user?.countryCode
        val rows = s.countries.map { k ->
            linkedMapOf("country_code" to k.countryCode, "country_name" to k.countryName,
                "currency_code" to k.currencyCode, "currency_symbol" to k.currencySymbol,
                "exchange_rate" to k.exchangeRate, "add_funds_min" to k.addFundsMin, "add_funds_max" to k.addFundsMax,
                "cashout_min" to k.cashoutMin, "cashout_max" to k.cashoutMax, "is_selected" to (k.countryCode == current))
        }
        return Reply.ok(mapOf("current_country" to current, "country_change_count" to (c.user?.countryChangeCount ?: 0),
            "countries" to rows))
    }
}
