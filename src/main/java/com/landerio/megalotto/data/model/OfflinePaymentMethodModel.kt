package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * An offline payment method. paymentDetails is free text such as bank account or UPI details.
 */
data class OfflinePaymentMethodModel(
    @SerializedName("id") val id: Int,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("payment_details") val paymentDetails: String? = null
)
