package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * One offline deposit request from the offline add-funds history.
 */
data class OfflinePaymentModel(
    @SerializedName("id") val id: Int,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("transaction_ref") val transactionRef: String,
    @SerializedName("note") val note: String? = null,
    @SerializedName("status") val status: Int,
    @SerializedName("created_at") val createdAt: String
)
