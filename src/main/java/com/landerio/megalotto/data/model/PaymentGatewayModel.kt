/*
 * Holds one payment gateway read from JSON by Gson, with each Kotlin property bound to its
 * snake_case key through SerializedName.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, gatewayName and gatewayType must be passed to the constructor; the rest default to
 * null, an empty presets list, or a status of 1.
 */
data class PaymentGatewayModel(
    @SerializedName("id") val id: Int,
    @SerializedName("gateway_name") val gatewayName: String,
    @SerializedName("gateway_type") val gatewayType: String,
    @SerializedName("provider_code") val providerCode: String? = null,
    @SerializedName("public_key") val publicKey: String? = null,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("min_amount") val minAmount: Double? = null,
    @SerializedName("max_amount") val maxAmount: Double? = null,
    @SerializedName("presets") val presets: List<Double> = emptyList(),
    @SerializedName("status") val status: Int = 1
)
