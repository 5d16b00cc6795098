package com.landerio.megalotto.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.landerio.megalotto.R
import com.razorpay.Checkout
import org.json.JSONObject

/**
 * Payment-gateway helpers: Razorpay Checkout and gateway-hosted payment pages.
 */
object PaymentHelper {

    /**
     * Open the Razorpay native checkout sheet. [publicKey] is the Razorpay public key; when it is
     * null or blank the configured key from [Constants] is used instead.
     */
    fun startRazorPay(activity: Activity, amount: String, currencyCode: String?, publicKey: String?) {
        // A non-integer amount such as "10.50" or "" returns silently, with no sheet and no
        // message.
        val value = amount.toIntOrNull() ?: return
        val key = publicKey?.takeIf { it.isNotBlank() } ?: Constants.razorpayApiKey
        // Don't open the sheet if no key is available.
        if (key.isBlank()) {
            Toast.makeText(activity, activity.getString(R.string.payment_gateway_unavailable), Toast.LENGTH_SHORT).show()
            return
        }
        val checkout = Checkout()
        checkout.setKeyID(key)
        val options = JSONObject()
        options.put("name", Constants.appName)
        options.put("description", activity.getString(R.string.deposit))
        // Fall back to INR when no currency code is given.
        val chargeCurrency = if (!currencyCode.isNullOrBlank()) currencyCode else "INR"
        options.put("currency", chargeCurrency)
        // Razorpay takes the amount in the currency's smallest unit, so "250" is sent as 25000.
        options.put("amount", value * 100)
        checkout.open(activity, options)
    }

    /**
     * Returns true only if the custom tab was launched. A blank URL or no browser shows a toast
     * and returns false.
     */
    fun openHostedCheckout(activity: Activity, url: String): Boolean {
        // Trimming means a whitespace-only URL is caught as blank below.
        val cleanUrl = url.trim()
        if (cleanUrl.isBlank()) {
            Toast.makeText(activity, activity.getString(R.string.payment_gateway_url_missing), Toast.LENGTH_SHORT).show()
            return false
        }
        return try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .build()
            customTabsIntent.launchUrl(activity, Uri.parse(cleanUrl))
            true
        } catch (ignored: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.payment_browser_unavailable), Toast.LENGTH_SHORT).show()
            false
        }
    }
}
