package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Details of one offline payment method, as get_offline_payment_method_details returns them.
 */
data class OfflinePaymentMethodDetailModel(
    @SerializedName("id") val id: Int,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("payment_details") val paymentDetails: String? = null
)
