/*
 * Represents one ticket purchase read from JSON; bonusUsed defaults to 0.0, while purchaseDate
 * stays a raw string and status an integer.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class PurchaseTicketModel(
    @SerializedName("ticket_id") val ticketId: Int,
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("bonus_used") val bonusUsed: Double = 0.0,
    @SerializedName("purchase_date") val purchaseDate: String,
    @SerializedName("status") val status: Int
)
