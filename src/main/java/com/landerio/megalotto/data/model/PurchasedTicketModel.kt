/*
 * Holds one purchased ticket record decoded by Gson, with each property bound to a snake_case JSON
 * key through @SerializedName, covering contest, plan, ticket number, price, winner and ticket
 * counts, purchase date, prize and status.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the three currency fields are nullable and default to null, so a record can be built
 * without currency data; purchaseDate stays a raw String with no date parsing here.
 */
data class PurchasedTicketModel(
    @SerializedName("contest_id")
    val contestId: Int,

    @SerializedName("plan_id")
    val planId: Int,
    @SerializedName("ticket_number")
    val ticketNumber: String,
    @SerializedName("price")
    val price: Double,

    @SerializedName("currency_code")
    val currencyCode: String?= null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("exchange_rate")
    val exchangeRate: Double? = null,

    @SerializedName("no_of_winners")
    val noOfWinners: Int,

    @SerializedName("no_of_tickets")
    val noOfTickets: Int,

    @SerializedName("no_of_bought")
    val noOfBought: Int,

    @SerializedName("purchase_date")
    val purchaseDate: String,

    @SerializedName("total_prize")
    val totalPrize: Double,

    @SerializedName("status")
    val status: Int,

    @SerializedName("category_name")
    val categoryName: String

)
