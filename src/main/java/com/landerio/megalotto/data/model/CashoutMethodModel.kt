/*
 * Summarises one cashout method offered for a country, with its code and the currency it pays in.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class CashoutMethodModel(
    @SerializedName("id") val id: Int,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("method_code") val methodCode: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("currency_code") val currencyCode: String
)
