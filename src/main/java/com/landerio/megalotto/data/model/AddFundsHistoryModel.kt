/*
 * Describes one past add-funds record as Gson parses it from JSON, keyed by the snake_case names
 * in its annotations.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor; the nullable payment,
 * currency, rate and remarks fields are null when their keys are absent.
 */
data class AddFundsHistoryModel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("payment_id")
    val paymentId: String?,

    @SerializedName("gateway")
    val gateway: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("exchange_rate")
    val exchangeRate: Double? = null,

    @SerializedName("status")
    val status: Int,

    @SerializedName("remarks")
    val remarks: String?,

    @SerializedName("created_at")
    val createdAt: String
)
