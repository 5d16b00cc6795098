/*
 * Keeps the device's Firebase messaging token stored locally and, for a signed-in user, registered
 * with the backend. refreshAndSync first checks that a usable API key resource is present, then
 * subscribes to the "MegaLotto" topic. It fetches the token asynchronously and hands it to
 * saveAndSync, which the messaging service also calls whenever the token changes.
 */
package com.landerio.megalotto.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.landerio.megalotto.BuildConfig
import com.landerio.megalotto.MyApplication
import com.landerio.megalotto.data.api.ApiService
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.utils.DeviceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationTokenSync {

    fun refreshAndSync(context: Context) {
        if (!isFirebaseConfigured(context)) {
            debugLog("Firebase config is not ready. Skipping FCM token sync.")
            return
        }
        // runCatching absorbs exceptions thrown while getting FirebaseMessaging, for instance when
        // Firebase is not initialized; a failed token task is reported through the failure
        // listener instead.
        runCatching {
            val messaging = FirebaseMessaging.getInstance()
            messaging.subscribeToTopic("MegaLotto")
            messaging.token
                .addOnSuccessListener { token -> saveAndSync(context, token) }
                .addOnFailureListener { error -> debugLog("FCM token fetch failed: ${error.message.orEmpty()}") }
        }.onFailure { error ->
            debugLog("Firebase messaging skipped: ${error.message.orEmpty()}")
        }
    }

    fun saveAndSync(context: Context, token: String) {
        val appContext = context.applicationContext
        val pref = PreferenceManager.getInstance(appContext)
        // A blank token is neither stored nor sent. A valid token is stored even when logged out,
        // but is only sent while logged in.
        if (token.isBlank()) return
        pref.fcmToken = token
        if (!pref.isLoggedIn) return

        // The request is fire-and-forget: success or failure is only logged and nothing retries.
        MyApplication.retrofit.create(ApiService::class.java)
            .updateFcmToken(token, DeviceHelper.getDeviceId(pref))
            .enqueue(object : Callback<ApiResponse<Any?>> {
                override fun onResponse(call: Call<ApiResponse<Any?>>, response: Response<ApiResponse<Any?>>) {
                    debugLog("FCM token synced: ${response.isSuccessful}")
                }

                override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
                    debugLog("FCM token sync failed: ${t.message.orEmpty()}")
                }
            })
    }

    private fun isFirebaseConfigured(context: Context): Boolean {
        // getIdentifier returns 0 when this build has no string resource named google_api_key.
        val keyResId = context.resources.getIdentifier("google_api_key", "string", context.packageName)
        if (keyResId == 0) return false

        val apiKey = runCatching { context.getString(keyResId).trim() }.getOrDefault("")
        // Rejects keys that are blank, that contain "replace" or "placeholder" in any letter case,
        // or that are shorter than 20 characters.
        return apiKey.isNotBlank() &&
            !apiKey.contains("replace", ignoreCase = true) &&
            !apiKey.contains("placeholder", ignoreCase = true) &&
            apiKey.length >= 20
    }

    private fun debugLog(message: String) {
        if (BuildConfig.DEBUG) {
            Log.d("NotificationTokenSync", message)
        }
    }
}
