/*
 * Reads the user's currency symbol, code and exchange rate from preferences and formats amounts
 * with them. Base amounts are converted by dividing them by the rate. Blank or invalid stored
 * values fall back to INR and a rate of 1. The fallback symbol is looked up for the default locale
 * when this object first loads.
 */
package com.landerio.megalotto.utils

import com.landerio.megalotto.pref.PreferenceManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

object CurrencyHelper {

    /**
     * Resolved once; it is empty if the platform can't give a symbol for INR.
     */
    private val fallbackCurrencyPrefix = resolveCurrencySymbol("INR").orEmpty()

    fun getUserCurrencySymbol(pref: PreferenceManager): String {
        val symbol = pref.getString("currency_symbol", fallbackCurrencyPrefix)
        return symbol.ifBlank { fallbackCurrencyPrefix }
    }

    fun getUserCurrencyCode(pref: PreferenceManager): String {
        return pref.getString("currency_code", "INR").ifBlank { "INR" }
    }

    fun getUserExchangeRate(pref: PreferenceManager): Double {
        // A non-numeric, zero or negative stored rate yields 1.0, so the later division never
        // divides by zero.
        return pref.getString("exchange_rate", "1")
            .toDoubleOrNull()
            ?.takeIf { it > 0.0 }
            ?: 1.0
    }

    fun convertBaseAmountToUserCurrency(amount: Double?, pref: PreferenceManager): Double {
        // With amount 100 and rate 2 this returns 50; a null amount gives 0.0.
        return (amount ?: 0.0) / getUserExchangeRate(pref)
    }

    fun formatCurrency(
        amount: Double?,
        symbol: String?,
        forceDecimal: Boolean = false
    ): String {
        val safeSymbol = symbol?.takeIf { it.isNotBlank() } ?: fallbackCurrencyPrefix
        val safeAmount = amount ?: 0.0

        // Whole amounts print without decimals (1234.0 -> "1,234"), unless forceDecimal asks for
        // two ("10.00").
        val pattern = if (!forceDecimal && safeAmount % 1.0 == 0.0) {
            "#,##0"
        } else {
            if (forceDecimal) "#,##0.00" else "#,##0.##"
        }

        // HALF_UP rounds ties away from zero. For example, 1234.5 with forceDecimal false uses
        // "#,##0.##" and prints "1,234.5". Separators follow the default locale.
        return safeSymbol + DecimalFormat(pattern).apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(safeAmount)
    }

    fun formatUserCurrency(
        amount: Double?,
        pref: PreferenceManager,
        convertFromBase: Boolean = false,
        forceDecimal: Boolean = false
    ): String {
        val displayAmount = if (convertFromBase) {
            convertBaseAmountToUserCurrency(amount, pref)
        } else {
            amount ?: 0.0
        }

        return formatCurrency(
            amount = displayAmount,
            symbol = getUserCurrencySymbol(pref),
            forceDecimal = forceDecimal
        )
    }

    fun getSymbol(pref: PreferenceManager): String {
        return getUserCurrencySymbol(pref)
    }

    fun getCode(pref: PreferenceManager): String {
        return getUserCurrencyCode(pref)
    }

    fun getSnapshotCurrencySymbol(
        symbol: String?,
        code: String? = null,
        pref: PreferenceManager? = null
    ): String {
        // Tries the given symbol, then the stored preference symbol, then a lookup by currency
        // code, and finally the INR fallback, skipping blank results at each step.
        return symbol?.takeIf { it.isNotBlank() }
            ?: pref?.getString("currency_symbol", fallbackCurrencyPrefix)
                ?.takeIf { it.isNotBlank() }
            ?: resolveCurrencySymbol(code)
            ?: fallbackCurrencyPrefix
    }

    private fun resolveCurrencySymbol(code: String?): String? {
        return code
            ?.takeIf { it.isNotBlank() }
            ?.let { safeCode ->
                runCatching {
                    // Throws for unknown codes, and runCatching turns that into null so the caller
                    // moves on to its next fallback.
                    Currency.getInstance(safeCode).getSymbol(Locale.getDefault())
                }.getOrNull()
            }
            ?.takeIf { it.isNotBlank() }
    }
}
