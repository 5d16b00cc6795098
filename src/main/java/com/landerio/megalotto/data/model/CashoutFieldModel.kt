/*
 * Describes one input field of a cashout form decoded by Gson.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and absent JSON
 * keys keep defaults such as fieldType "text".
 */
data class CashoutFieldModel(
    @SerializedName("field_id")    val fieldId: Int     = 0,
    @SerializedName("field_name")  val fieldName: String = "",
    @SerializedName("field_key")   val fieldKey: String  = "",
    @SerializedName("field_type")  val fieldType: String = "text",
    @SerializedName("is_required") val isRequired: Int   = 0,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("min_length")  val minLength: Int?   = null,
    @SerializedName("max_length")  val maxLength: Int?   = null
)
