/*
 * Describes one add-funds payment method that Gson reads from JSON, where every field is nullable
 * and defaults to null.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * minAmount and maxAmount arrive as strings, unlike the Int limits in AddFundsConfigModel, so
 * callers must parse them before comparing; amountPresets holds whole-number amounts.
 */
data class AddFundsMethodModel(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("gateway_name")
    val gatewayName: String? = null,

    @SerializedName("gateway_type")
    val gatewayType: String? = null,

    @SerializedName("provider_code")
    val providerCode: String? = null,

    @SerializedName("public_key")
    val publicKey: String? = null,

    @SerializedName("checkout_url")
    val checkoutUrl: String? = null,

    @SerializedName("instructions")
    val instructions: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("min_amount")
    val minAmount: String? = null,

    @SerializedName("max_amount")
    val maxAmount: String? = null,

    @SerializedName("amount_presets")
    val amountPresets: List<Int>? = null
)
