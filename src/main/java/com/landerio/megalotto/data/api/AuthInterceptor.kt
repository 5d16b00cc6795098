/*
 * Decorates every outgoing request with JSON Accept and, when a token is stored, a bearer
 * Authorization header. When a 401 answers a request that carried a token, it triggers logout,
 * then returns the response unchanged.
 */
package com.landerio.megalotto.data.api

import android.content.Context

import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.utils.AuthHelper

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(context: Context) : Interceptor {

    private val pref = PreferenceManager.getInstance(context.applicationContext)
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Read on every request, so a token saved or cleared later applies to the next call
        // without rebuilding the client.
        val token = pref.authToken

        val builder = original.newBuilder()
            .addHeader("Accept", "application/json")

        if (token.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        val response = chain.proceed(builder.build())

        // 401 while a token was sent → log the user out
        if (response.code == 401 && token.isNotEmpty()) {
            // Only when a token was sent; a 401 received with no stored token, such as before
            // login, reaches the caller without calling logout.
            AuthHelper.logout(appContext)
        }

        return response
    }
}
