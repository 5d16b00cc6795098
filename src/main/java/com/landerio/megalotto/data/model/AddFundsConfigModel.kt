package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class AddFundsConfigModel(
    @SerializedName("add_funds_enabled")
    val addFundsEnabled: Int,

    @SerializedName("offline_add_funds_enabled")
    val offlineAddFundsEnabled: Int,

    @SerializedName("offline_processing_hours")
    val offlineProcessingHours: Int = 24,

    @SerializedName("min_amount")
    val minAmount: Int,

    @SerializedName("max_amount")
    val maxAmount: Int,

    @SerializedName("user_currency_code")
    val userCurrencyCode: String? = null,

    @SerializedName("user_currency_symbol")
    val userCurrencySymbol: String? = null,

    @SerializedName("gateways")
    val gateways: List<PaymentGatewayModel>
)
