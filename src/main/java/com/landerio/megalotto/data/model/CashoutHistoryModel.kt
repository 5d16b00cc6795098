/*
 * Holds one past cashout request decoded from JSON, with each property bound to its snake_case key
 * by SerializedName.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Currency details and exchangeRate may be null, while status stays a raw Int code and createdAt
 * an unparsed string.
 */
data class CashoutHistoryModel(
    @SerializedName("id") val id: Int,
    @SerializedName("request_no") val requestNo: String,
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("exchange_rate") val exchangeRate: Double? = null,
    @SerializedName("status") val status: Int,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("created_at") val createdAt: String
)
