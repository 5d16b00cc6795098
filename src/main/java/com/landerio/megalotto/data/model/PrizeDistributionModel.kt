/*
 * Carries one prize rank and its amount from JSON; the currency code and symbol are optional and
 * default to null.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class PrizeDistributionModel(
    @SerializedName("rank_no") val rankNo: Int,
    @SerializedName("prize_amount") val prizeAmount: Double,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null
)
