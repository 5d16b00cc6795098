package com.landerio.megalotto

import android.app.Application
import androidx.core.content.ContextCompat
import com.landerio.megalotto.data.api.AuthInterceptor
import com.landerio.megalotto.utils.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one Retrofit instance the repositories share. Every request passes through
 * AuthInterceptor, which adds the Accept and Bearer headers. Replies are delivered on the main thread,
 * as the view models set their LiveData there.
 */
class MyApplication : Application() {

    companion object {
        /** Set in onCreate, before any activity or service can make a call. */
        lateinit var retrofit: Retrofit
            private set
    }

    override fun onCreate() {
        super.onCreate()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(this))
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(Constants.API_PATH)
            .client(client)
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
