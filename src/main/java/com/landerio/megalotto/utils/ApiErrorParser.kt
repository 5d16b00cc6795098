/*
 * Turns a failed Retrofit response into a message string by reading the JSON error body's
 * "message" field, falling back to defaultMessage.
 */
package com.landerio.megalotto.utils

import org.json.JSONObject
import retrofit2.Response

object ApiErrorParser {

    fun parse(response: Response<*>, defaultMessage: String = "Something went wrong"): String {
        return try {
            // The error body can be read only once, so nothing else can read it after this call.
            val errorBody = response.errorBody()?.string()

            if (!errorBody.isNullOrEmpty()) {
                val json = JSONObject(errorBody)
                json.optString("message", defaultMessage)
            } else {
                defaultMessage
            }

        } catch (e: Exception) {
            // Covers bodies that aren't valid JSON as well as failures while reading them.
            defaultMessage
        }
    }
}
