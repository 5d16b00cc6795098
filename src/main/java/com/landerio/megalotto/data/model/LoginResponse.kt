package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the data payload returned on login.
 *
 * @property token Authentication token.
 * @property tokenExpireDays Number of days before the token expires.
 * @property apiVersion The API version string returned by the server.
 * @property user The profile of the authenticated user.
 */
data class LoginResponse(
    @SerializedName("token")
    val token: String,

    @SerializedName("token_expire_days")
    val tokenExpireDays: Int,

    @SerializedName("api_version")
    val apiVersion: String,

    @SerializedName("user")
    val user: UserModel
)
