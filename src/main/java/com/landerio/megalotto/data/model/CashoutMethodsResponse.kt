/*
 * Wraps the list of cashout methods returned for a single country code.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class CashoutMethodsResponse(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("methods") val methods: List<CashoutMethodModel>
)
