/*
 * Holds the backend URLs, fixed keys, default values and a set of app config fields whose setters
 * are private, so only updateConfig can change them. Each config field starts with a local default
 * and keeps it until updateConfig passes a non-null value for it. Readers anywhere in the app see
 * whatever values this singleton holds at the moment they read.
 */
package com.landerio.megalotto.utils

object Constants {
    val BASE_URL = (System.getProperty("megalotto.baseUrl") ?: "https://app-backend.example/").trimEnd('/') + "/"

    val API_PATH = "${BASE_URL}api/"

    const val PURCHASE_KEY ="YOUR_PURCHASE_KEY"

    // Topic
    const val TOPIC_GLOBAL = "MegaLotto"
    const val PUSH_NOTIFICATION ="pushNotification"

    // Default values
    const val DEFAULT_CURRENCY_CODE = "INR"
    const val DEFAULT_COUNTRY_CODE  = "+91"
    const val DEFAULT_REFER_CODE = "REFER123"

    // Shared app config, set through updateConfig
    var referralBonus: Int = 0; private set
    var referTitle: String = ""; private set
    var referSubtitle: String = ""; private set
    var referMessage: String = ""; private set
    var shareMessage: String = ""; private set
    var appName: String = "MegaLotto"; private set
    /**
     * Int fields such as this one store whatever number is passed in; nothing here limits them to
     * 0 or 1.
     */
    var maintenanceMode: Int = 0; private set
    var maintenanceMessage: String = ""; private set
    var forceUpdate: Int = 0; private set
    var forceUpdateVersion: Int = 1; private set
    var minAppVersion: Int = 1; private set
    var latestVersionName: String = ""; private set
    var updateMessage: String = ""; private set
    var webAppUrl: String = ""; private set
    var playStoreUrl: String = ""; private set
    var apkDownloadUrl: String = ""; private set
    var ticketBonusPercent: Int = 20; private set
    var contestEnabled: Int = 1; private set
    var registrationEnabled: Int = 1; private set
    var referralEnabled: Int = 1; private set
    var maxTicketPerUser: Int = 100; private set
    var supportWhatsapp: String = ""; private set
    var supportEmail: String = ""; private set
    var razorpayApiKey: String = "";  private set
    var addFundsEnabled: Int = 1; private set
    var cashoutEnabled: Int = 1; private set
    var cashoutProcessingHours: Int = 24; private set
    var offlineAddFundsEnabled: Int = 0; private set

    /**
     * Applies a partial update in which a null argument leaves its field unchanged, so a response
     * missing a key keeps the previous or default value. For example, passing maxTicketPerUser =
     * null after an earlier 50 keeps 50, while passing 0 overwrites it, since only null is
     * skipped. Empty strings are stored, not skipped.
     */
    fun updateConfig(
        appName: String?,
        referTitle: String?,
        referSubtitle: String?,
        referMessage: String?,
        shareMessage: String?,
        referralBonus: Int?,
        maintenanceMode: Int?,
        maintenanceMessage: String?,
        forceUpdate: Int?,
        forceUpdateVersion: Int?,
        minAppVersion: Int?,
        latestVersionName: String?,
        updateMessage: String?,
        webAppUrl: String?,
        playStoreUrl: String?,
        apkDownloadUrl: String?,
        ticketBonusPercent: Int?,
        contestEnabled: Int?,
        registrationEnabled: Int?,
        referralEnabled: Int?,
        maxTicketPerUser: Int?,
        supportWhatsapp: String?,
        supportEmail: String?,
        addFundsEnabled: Int?,
        cashoutEnabled: Int?,
        offlineAddFundsEnabled: Int?,
        cashoutProcessingHours: Int?
    ) {
        // Many parameters share a type, such as the trailing Int? ones, so a positional call can
        // swap two values without a compile error; named arguments avoid that.
        appName?.let { this.appName = it }
        referTitle?.let { this.referTitle = it }
        referSubtitle?.let { this.referSubtitle = it }
        referMessage?.let { this.referMessage = it }
        shareMessage?.let { this.shareMessage = it }
        referralBonus?.let { this.referralBonus = it }
        maintenanceMode?.let { this.maintenanceMode = it }
        maintenanceMessage?.let { this.maintenanceMessage = it }
        forceUpdate?.let { this.forceUpdate = it }
        forceUpdateVersion?.let { this.forceUpdateVersion = it }
        minAppVersion?.let { this.minAppVersion = it }
        latestVersionName?.let { this.latestVersionName = it }
        updateMessage?.let { this.updateMessage = it }
        webAppUrl?.let { this.webAppUrl = it }
        playStoreUrl?.let { this.playStoreUrl = it }
        apkDownloadUrl?.let { this.apkDownloadUrl = it }
        ticketBonusPercent?.let { this.ticketBonusPercent = it }
        contestEnabled?.let { this.contestEnabled = it }
        registrationEnabled?.let { this.registrationEnabled = it }
        referralEnabled?.let { this.referralEnabled = it }
        maxTicketPerUser?.let { this.maxTicketPerUser = it }
        supportWhatsapp?.let { this.supportWhatsapp = it }
        supportEmail?.let { this.supportEmail = it }
        addFundsEnabled?.let { this.addFundsEnabled = it }
        cashoutEnabled?.let { this.cashoutEnabled = it }
        offlineAddFundsEnabled?.let { this.offlineAddFundsEnabled = it }
        cashoutProcessingHours?.let { this.cashoutProcessingHours = it }
    }
}
