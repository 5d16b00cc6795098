/*
 * Returns the default locale's country code in upper case, or "IN" when that code is blank or not
 * exactly two characters long.
 */
package com.landerio.megalotto.utils

import java.util.Locale

object CountryHelper {

    fun getCountryCode(): String {
        val code = try {
            Locale.getDefault().country.uppercase()
        } catch (e: Exception) {
            ""
        }
        return if (code.isNullOrBlank() || code.length != 2) "IN" else code
    }
}
