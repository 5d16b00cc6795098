package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as returned with the login. Optional fields are nullable, and the sign-in
 * screen stores "" or a default in their place.
 */
data class UserModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("user_profile") val userProfile: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("exchange_rate") val exchangeRate: Double? = null,
    @SerializedName("country_change_count") val countryChangeCount: Int,
    /** 1 means the e-mail address is verified. */
    @SerializedName("email_verified") val emailVerified: Int,
    @SerializedName("total_wallet") val totalWallet: Double,
    @SerializedName("added_funds") val addedFunds: Double,
    @SerializedName("winnings") val winnings: Double,
    @SerializedName("bonus") val bonus: Double,
    @SerializedName("cash_out_balance") val cashOutBalance: Double
)
