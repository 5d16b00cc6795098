package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a supported country.
 *
 * @property countryCode Code of the country.
 * @property countryName Human-readable country name.
 * @property currencyCode Code of the country's currency.
 * @property currencySymbol Display symbol for the currency.
 * @property exchangeRate Exchange rate of the currency.
 * @property addFundsMin Minimum amount a user may deposit.
 * @property addFundsMax Maximum amount a user may deposit.
 * @property cashoutMin Minimum withdrawal amount.
 * @property cashoutMax Maximum withdrawal amount.
 * @property isSelected True if this country is currently selected by the user.
 */
data class CountryModel(
    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("country_name")
    val countryName: String,

    @SerializedName("currency_code")
    val currencyCode: String,

    @SerializedName("currency_symbol")
    val currencySymbol: String,

    @SerializedName("exchange_rate")
    val exchangeRate: Double,

    @SerializedName("add_funds_min")
    val addFundsMin: Double,

    @SerializedName("add_funds_max")
    val addFundsMax: Double,

    @SerializedName("cashout_min")
    val cashoutMin: Double,

    @SerializedName("cashout_max")
    val cashoutMax: Double,

    @SerializedName("is_selected")
    val isSelected: Boolean = false
)
