/*
 * Routes the app's network requests through one object. Each public method passes its arguments
 * unchanged to the matching ApiService method and returns that method's result, with no caching,
 * retries or mapping here. The ApiService is created on first use from the application's shared
 * Retrofit instance, so every call uses the same base URL, converters and client. Callers decide
 * the threading and how the returned value is run or observed. They must also build any multipart
 * parts themselves.
 */
package com.landerio.megalotto.data.repository

import com.landerio.megalotto.MyApplication
import com.landerio.megalotto.data.api.ApiService

import okhttp3.RequestBody

/**
 * The only state is the lazily built service, so separate instances behave the same, and each one
 * builds its own ApiService implementation the first time it is used.
 */
class AppRepository {

    /**
     * Kotlin's default lazy is synchronized, so simultaneous first calls still create the service
     * once. MyApplication.retrofit is read at that first call, so it must be set up before any
     * method of this class runs.
     */
    private val api: ApiService by lazy {
        MyApplication.retrofit.create(ApiService::class.java)
    }

    // ── Auth ──────────────────────────────────────────────────────────────────
    fun register(
        name: String, email: String, password: String,
        deviceId: String, deviceType: String, appVersion: String,
        countryCode: String, fcmToken: String?, referralCode: String?
    ) = api.register(
        name, email, password, deviceId, deviceType,
        appVersion, countryCode, fcmToken, referralCode
    )

    /**
     * fcmToken may be null and reaches ApiService as null, just as register forwards a null
     * fcmToken or referralCode.
     */
    fun login(
        email: String, password: String, deviceId: String,
        deviceType: String, appVersion: String, fcmToken: String?
    ) = api.login(email, password, deviceId, deviceType, appVersion, fcmToken)

    fun resendOtp(email: String) = api.resendOtp(email)
    fun verifyEmail(email: String, otp: String) = api.verifyEmail(email, otp)
    fun forgotPassword(email: String) = api.forgotPassword(email)
    fun resetPassword(email: String, otp: String, password: String) =
        api.resetPassword(email, otp, password)
    fun refreshToken() = api.refreshToken()
    fun logout() = api.logout()
    fun getCountries() = api.getCountries()
    fun updateCountry(countryCode: String) = api.updateCountry(countryCode)

    // ── Profile ───────────────────────────────────────────────────────────────
    fun getProfile() = api.getProfile()
    fun updateProfile(name: String, mobile: String, gender: String, dob: String) =
        api.updateProfile(name, mobile, gender, dob)
    fun updateAvatar(avatar: okhttp3.MultipartBody.Part) = api.updateAvatar(avatar)
    /**
     * deviceId defaults to null, so updateFcmToken(token) sends the token with a null device id to
     * ApiService.
     */
    fun updateFcmToken(token: String, deviceId: String? = null) =
        api.updateFcmToken(token, deviceId)
    fun changePassword(oldPassword: String, newPassword: String) =
        api.changePassword(oldPassword, newPassword)
    fun getWallet() = api.getWallet()
    fun deleteAccount() = api.deleteAccount()

    // ── Dashboard ─────────────────────────────────────────────────────────────
    fun getUpcomingContest() = api.getUpcomingContest()
    fun getLiveContest() = api.getLiveContest()
    fun getContestStatus() = api.getContestStatus()

    // ── Contest ───────────────────────────────────────────────────────────────
    fun getCategories() = api.getCategories()
    /**
     * No bounds check happens on page or the ids, so whatever the caller passes, including zero or
     * a negative number, reaches ApiService unchanged.
     */
    fun getContestPlans(contestId: Int, categoryId: Int, page: Int) =
        api.getContestPlans(contestId, categoryId, page)
    fun getContestPlanDetails(contestId: Int, planId: Int) =
        api.getContestPlanDetails(contestId, planId)
    fun getPrizeDistribution(planId: Int, page: Int) =
        api.getPrizeDistribution(planId, page)
    fun purchaseTicket(contestId: Int, planId: Int) =
        api.purchaseTicket(contestId, planId)
    fun getPurchasedTickets(page: Int) = api.getPurchasedTickets(page)
    fun getTicketNumbers(contestId: Int, planId: Int) =
        api.getTicketNumbers(contestId, planId)
    fun getSoldTickets(contestId: Int, planId: Int, page: Int) =
        api.getSoldTickets(contestId, planId, page)
    fun getContestHistory(page: Int) = api.getContestHistory(page)
    fun getContestResult(contestId: Int, page: Int) =
        api.getContestResult(contestId, page)
    fun getWinners(contestId: Int, planId: Int, page: Int) =
        api.getWinners(contestId, planId, page)
    /**
     * filter is passed by name, which binds it to ApiService's filter parameter even if parameters
     * with default values lie between page and filter. A null filter is forwarded as null.
     */
    fun getTransactions(page: Int, filter: String? = null) =
        api.getTransactions(page, filter = filter)

    // ── Add Funds ─────────────────────────────────────────────────────────────
    fun getAddFundsConfig() = api.getAddFundsConfig()
    fun getAddFundsMethods() = api.getAddFundsMethods()
    /**
     * amount is a String rather than a number, so its format is whatever the caller builds.
     * paymentId is forwarded as given.
     */
    fun createAddFunds(amount: String, gatewayId: Int, paymentId: String) =
        api.createAddFunds(amount, gatewayId, paymentId)
    fun getAddFundsHistory(page: Int) = api.getAddFundsHistory(page)
    fun getOfflinePaymentMethods() = api.getOfflinePaymentMethods()
    /**
     * Each text field arrives as a RequestBody the caller has already built next to the screenshot
     * part, so content types and encodings are set before this call.
     */
    fun createOfflineAddFunds(
        screenshot: okhttp3.MultipartBody.Part,
        amount: RequestBody,
        paymentMethodId: RequestBody,
        transactionRef: RequestBody,
        note: RequestBody
    ) = api.createOfflineAddFunds(
        screenshot, amount, paymentMethodId, transactionRef, note
    )
    fun getOfflineAddFundsHistory(page: Int) = api.getOfflineAddFundsHistory(page)
    fun getOfflinePaymentMethodDetails(methodId: Int) =
        api.getOfflinePaymentMethodDetails(methodId)

    // ── Cashout ───────────────────────────────────────────────────────────────
    fun getCashoutConfig() = api.getCashoutConfig()
    fun getCashoutMethods() = api.getCashoutMethods()
    fun getCashoutMethodDetails(methodId: Int) =
        api.getCashoutMethodDetails(methodId)
    /**
     * fields is a list of prebuilt parts, so the caller decides how many method-specific fields to
     * send with the amount and method id.
     */
    fun createCashOut(
        amount: RequestBody,
        methodId: RequestBody,
        fields: List<okhttp3.MultipartBody.Part>
    ) = api.createCashOut(amount, methodId, fields)
    fun getCashoutHistory(page: Int) = api.getCashoutHistory(page)
    /**
     * Cashout ids are Long while contest, plan and method ids are Int, so callers must pass values
     * of these exact types.
     */
    fun getCashoutDetail(cashoutId: Long) = api.getCashoutDetail(cashoutId)
    fun cancelCashout(cashoutId: Long) = api.cancelCashout(cashoutId)

    // ── Notifications ─────────────────────────────────────────────────────────
    fun getNotifications(page: Int) = api.getNotifications(page)

    // ── General ───────────────────────────────────────────────────────────────
    fun getAppConfig() = api.getAppConfig()
    fun getPrivacyPolicy() = api.getPrivacyPolicy()
    fun getTermsConditions() = api.getTermsConditions()
    fun getAboutUs() = api.getAboutUs()
    fun getContactInfo() = api.getContactInfo()
    fun getFaqs() = api.getFaqs()
    fun reportIssue(report: String) = api.reportIssue(report)
}
