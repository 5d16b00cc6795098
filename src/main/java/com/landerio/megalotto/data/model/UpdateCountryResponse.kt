/*
 * Carries the reply to a country update: new country, currency and exchange rate, change count,
 * and whether to log out.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Most properties lack defaults, so a missing exchange_rate key decodes as 0.0 under plain Gson
 * rather than 1.0.
 */
data class UpdateCountryResponse(
    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("currency_code")
    val currencyCode: String,

    @SerializedName("currency_symbol")
    val currencySymbol: String,

    @SerializedName("exchange_rate")
    val exchangeRate: Double = 1.0,

    @SerializedName("country_change_count")
    val countryChangeCount: Int,

    @SerializedName("force_logout")
    val forceLogout: Boolean
)
