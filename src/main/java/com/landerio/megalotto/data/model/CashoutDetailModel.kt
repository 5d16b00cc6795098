/*
 * Describes one cashout request decoded by Gson, carrying its status both as a number and as text,
 * plus the submitted field values.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * approvedAt, rejectedAt and remark may be null, timestamps stay as raw strings, and fields is an
 * empty list when the constructor is called without it.
 */
data class CashoutDetailModel(
    @SerializedName("cashout_id")    val cashoutId: Long,
    @SerializedName("request_no")    val requestNo: String,
    @SerializedName("amount")        val amount: Double,
    @SerializedName("status")        val status: Int,
    @SerializedName("status_text")   val statusText: String,
    @SerializedName("method_name")   val methodName: String,
    @SerializedName("created_at")    val createdAt: String,
    @SerializedName("approved_at")   val approvedAt: String?,
    @SerializedName("rejected_at")   val rejectedAt: String?,
    @SerializedName("remark")        val remark: String?,
    @SerializedName("fields")        val fields: List<CashoutRequestFieldModel> = emptyList()
)
