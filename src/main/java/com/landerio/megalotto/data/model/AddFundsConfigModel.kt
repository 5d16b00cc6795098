/*
 * Holds the add-funds settings that Gson reads from JSON, one field per annotated snake_case key.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps those
 * defaults for absent keys: flags and limits read 0, processing hours 24, gateways empty.
 */
data class AddFundsConfigModel(
    @SerializedName("add_funds_enabled")
    val addFundsEnabled: Int = 0,

    @SerializedName("offline_add_funds_enabled")
    val offlineAddFundsEnabled: Int = 0,

    @SerializedName("offline_processing_hours")
    val offlineProcessingHours: Int = 24,

    @SerializedName("min_amount")
    val minAmount: Int = 0,

    @SerializedName("max_amount")
    val maxAmount: Int = 0,

    @SerializedName("user_currency_code")
    val userCurrencyCode: String? = null,

    @SerializedName("user_currency_symbol")
    val userCurrencySymbol: String? = null,

    @SerializedName("gateways")
    val gateways: List<PaymentGatewayModel> = emptyList()
)
