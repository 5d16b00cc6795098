/*
 * Holds a ticket number with its entry fee and purchase time, read by Gson from snake_case keys.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class TicketNumberModel(
    @SerializedName("ticket_number")
    val ticketNumber: String,

    @SerializedName("entry_fee")
    val entryFee: Double,

    @SerializedName("purchase_time")
    val purchaseTime: String
)
