/*
 * Holds one sold ticket entry, mapped by Gson from the name, username and ticket_number keys.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class SoldTicketModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String,
    @SerializedName("ticket_number")
    val ticketNumber: String,
)
