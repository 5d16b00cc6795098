package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the list of supported countries together with the user's current
 * country and the number of times they have changed countries.
 *
 * @property currentCountry The country code currently set for the user, or `null` if not yet set.
 * @property countryChangeCount Number of times the user has changed their country.
 * @property countries Full list of countries available for selection.
 */
data class CountryResponse(
    @SerializedName("current_country")
    val currentCountry: String?,

    @SerializedName("country_change_count")
    val countryChangeCount: Int,

    @SerializedName("countries")
    val countries: List<CountryModel>
)
