/*
 * Describes a cashout method with its amount limits and the input fields a request must supply.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys leave zeros, empty strings or an empty field
 * list.
 */
data class CashoutMethodDetailModel(
    @SerializedName("method_id") val methodId: Int = 0,
    @SerializedName("method_name") val methodName: String = "",
    @SerializedName("method_code") val methodCode: String = "",
    @SerializedName("min_amount") val minAmount: Double = 0.0,
    @SerializedName("max_amount") val maxAmount: Double = 0.0,
    @SerializedName("fields") val fields: List<CashoutFieldModel> = emptyList()
)
