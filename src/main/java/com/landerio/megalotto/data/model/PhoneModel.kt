/*
 * Holds a phone number and its country ISO code as nullable, mutable properties that Gson fills.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * PhoneModel.kt - Model for phone data.
 */
class PhoneModel {
    @SerializedName("number")
    var number: String? = null
    @SerializedName("countryIso")
    var countryIso: String? = null
}
