/*
 * Describes one prize plan of a contest with its ticket price, optional currency, total, sold and
 * remaining ticket counts, and winner and prize totals, all read by Gson from JSON.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * remainingTickets comes from its own JSON key rather than being computed, so nothing here ties it
 * to totalTickets minus soldTickets.
 */
data class ContestPlanModel(
    @SerializedName("plan_id")
    val planId: Int,

    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("ticket_price")
    val ticketPrice: Double,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("total_tickets")
    val totalTickets: Int,

    @SerializedName("sold_tickets")
    val soldTickets: Int,

    @SerializedName("remaining_tickets")
    val remainingTickets: Int,

    @SerializedName("total_winners")
    val totalWinners: Int,

    @SerializedName("total_prize")
    val totalPrize: Double,

    @SerializedName("first_prize")
    val firstPrize: Double
)
