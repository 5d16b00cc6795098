/*
 * Describes one prize plan of a contest with its category name, ticket price, optional currency,
 * ticket counts and prize sums, all mapped from snake_case JSON keys by Gson.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike ContestPlanModel, it carries categoryName, reads the sold count from tickets_sold and has
 * no remaining-ticket field; currencyCode and currencySymbol may be null.
 */
data class ContestPlanDetailModel(
    @SerializedName("plan_id")
    val planId: Int,

    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("category_name")
    val categoryName: String,

    @SerializedName("ticket_price")
    val ticketPrice: Double,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("total_tickets")
    val totalTickets: Int,

    @SerializedName("total_winners")
    val totalWinners: Int,

    @SerializedName("tickets_sold")
    val ticketsSold: Int,

    @SerializedName("total_prize")
    val totalPrize: Double,

    @SerializedName("first_prize")
    val firstPrize: Double
)
