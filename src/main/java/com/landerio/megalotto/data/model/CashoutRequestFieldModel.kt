/*
 * Holds one name and value pair that a user supplies when submitting a cashout request.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class CashoutRequestFieldModel(
    @SerializedName("field_name") val fieldName: String,
    @SerializedName("field_value") val fieldValue: String
)
