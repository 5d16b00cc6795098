package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * One winning ticket of a contest plan. Currency fields are optional, so callers need a fallback.
 */
data class WinnerModel(
    @SerializedName("rank_no") val rankNo: Int,
    @SerializedName("username") val username: String,
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("prize_amount") val prizeAmount: Double,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null
)
