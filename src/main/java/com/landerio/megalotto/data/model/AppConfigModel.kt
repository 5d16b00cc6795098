/*
 * Holds app-wide settings that Gson maps from snake_case JSON keys. They cover branding and
 * referral texts, maintenance and forced-update gating, download and support links, feature
 * switches, and the amount limits for adding funds and cashing out. The class has no behaviour of
 * its own; it only carries values.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName("app_name")                  val appName: String,
    @SerializedName("refer_title")               val referTitle: String? = null,
    @SerializedName("refer_subtitle")            val referSubtitle: String? = null,
    @SerializedName("refer_message")             val referMessage: String? = null,
    @SerializedName("share_message")             val shareMessage: String? = null,
    @SerializedName("referral_bonus")            val referralBonus: Int,
    @SerializedName("max_ticket_per_user")       val maxTicketPerUser: Int,
    @SerializedName("maintenance_mode")          val maintenanceMode: Int,
    @SerializedName("maintenance_message")       val maintenanceMessage: String?,
    @SerializedName("force_update")              val forceUpdate: Int,
    @SerializedName("force_update_version")      val forceUpdateVersion: Int,
    @SerializedName("min_app_version")           val minAppVersion: Int,
    @SerializedName("latest_version_name")       val latestVersionName: String?,
    @SerializedName("update_message")            val updateMessage: String?,
    @SerializedName("web_app_url")               val webAppUrl: String?,
    @SerializedName("play_store_url")            val playStoreUrl: String?,
    @SerializedName("apk_download_url")          val apkDownloadUrl: String?,
    @SerializedName("ticket_bonus_percent")      val ticketBonusPercent: Int,
    @SerializedName("support_whatsapp")          val supportWhatsapp: String?,
    @SerializedName("support_email")             val supportEmail: String?,
    @SerializedName("contest_enabled")           val contestEnabled: Int,
    @SerializedName("registration_enabled")      val registrationEnabled: Int,
    @SerializedName("referral_enabled")          val referralEnabled: Int,
    @SerializedName("add_funds_enabled")         val addFundsEnabled: Int,
    @SerializedName("cashout_enabled")           val cashoutEnabled: Int,
    @SerializedName("offline_add_funds_enabled") val offlineAddFundsEnabled: Int,
    @SerializedName("add_funds_min")             val addFundsMin: Int,
    @SerializedName("add_funds_max")             val addFundsMax: Int,
    @SerializedName("cashout_min")               val cashoutMin: Int,
    @SerializedName("cashout_max")               val cashoutMax: Int,
    @SerializedName("cashout_processing_hours")  val cashoutProcessingHours: Int
)
