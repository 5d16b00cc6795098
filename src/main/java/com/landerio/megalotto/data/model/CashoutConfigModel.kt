/*
 * Holds the cashout settings decoded from JSON by Gson, with each snake_case key mapped onto the
 * camelCase property named in its @SerializedName annotation.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * The enabled flag and processing hours are plain Ints, and the currency and country strings are
 * nullable.
 */
data class CashoutConfigModel(
    @SerializedName("cashout_enabled") val cashoutEnabled: Int,
    @SerializedName("cashout_min") val cashoutMin: Int,
    @SerializedName("cashout_max") val cashoutMax: Int,
    @SerializedName("user_country_code") val userCountryCode: String? = null,
    @SerializedName("user_currency_code") val userCurrencyCode: String? = null,
    @SerializedName("user_currency_symbol") val userCurrencySymbol: String? = null,
    @SerializedName("processing_hours") val processingHours: Int,
    @SerializedName("base_currency") val baseCurrency: String? = null,
    @SerializedName("base_currency_symbol") val baseCurrencySymbol: String? = null
)
