/*
 * Holds a single transaction record decoded from JSON by Gson, with each property tied to its
 * snake_case key by SerializedName. The class declares no default for most properties, so it has
 * no no-argument constructor. Gson then fills fields without running the constructor, which means
 * a key absent from the JSON leaves its property at null, zero or false rather than at any Kotlin
 * default.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Direction appears twice, as the isCredit and isDebit flags and as the transactionFlow string.
 * The time also appears twice, as createdAt and the preformatted createdAtFormatted. Only the four
 * currency properties are nullable.
 */
data class TransactionModel(
    @SerializedName("transaction_no")
    val transactionNo: String,

    @SerializedName("transaction_type")
    val transactionType: String,

    @SerializedName("display_type")
    val displayType: String,

    @SerializedName("amount")
    val amount: Double,

    /** Currency of the transaction — optional */
    @SerializedName("currency")
    val currency: String? = null,

    /** Currency code — e.g. "USD" */
    @SerializedName("currency_code")
    val currencyCode: String? = null,

    /** Currency symbol — e.g. "$" / "€" */
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    /** Exchange rate — null when not provided */
    @SerializedName("exchange_rate")
    val exchangeRate: Double? = null,

    @SerializedName("is_credit")
    val isCredit: Boolean,

    @SerializedName("is_debit")
    val isDebit: Boolean,

    @SerializedName("is_pending")
    val isPending: Boolean,

    @SerializedName("transaction_flow")
    val transactionFlow: String,

    @SerializedName("created_at_formatted")
    val createdAtFormatted: String,

    @SerializedName("opening_balance")
    val openingBalance: Double,

    @SerializedName("closing_balance")
    val closingBalance: Double,

    @SerializedName("reference_id")
    val referenceId: Int,

    @SerializedName("remark")
    val remark: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("created_at")
    val createdAt: String
)
