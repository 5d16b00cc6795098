/*
 * Holds one ticket's result within a contest plan, with its ticket number, entry fee, win amount
 * and optional currency, as parsed by Gson.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * categoryName is read from the JSON key name, not category_name as in ContestPlanDetailModel.
 */
data class ContestResultModel(
    @SerializedName("plan_id")
    val planId: Int,

    @SerializedName("ticket_number")
    val ticketNumber: String,

    @SerializedName("entry_fee")
    val entryFee: Double,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("win_amount")
    val winAmount: Double,

    @SerializedName("name")
    val categoryName: String
)
