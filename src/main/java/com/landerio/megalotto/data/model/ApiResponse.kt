/*
 * Gson-mapped envelope holding a boolean success flag, an optional message and a nullable typed
 * payload.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data")    val data:    T?
)
