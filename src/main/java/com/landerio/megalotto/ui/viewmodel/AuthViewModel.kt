/*
 * Handles sign-up. Registration, OTP resend and email verification go through BaseViewModel's
 * enqueueApi with requireData set to false, so a successful reply without data still counts, and
 * that wrapper sets loading and posts errors. Register and resend both raise otpSent, and
 * verification raises verified. Countries are fetched with a plain Retrofit callback.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.CountryModel
import com.landerio.megalotto.data.model.CountryResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthViewModel : BaseViewModel() {

    private val _loading    = MutableLiveData<Boolean>()
    private val _otpSent    = MutableLiveData<Boolean>()
    private val _verified   = MutableLiveData<Boolean>()
    private val _error      = MutableLiveData<String>()
    private val _countries  = MutableLiveData<List<CountryModel>>()

    val loading: LiveData<Boolean>            = _loading
    val otpSent: LiveData<Boolean>            = _otpSent
    val verified: LiveData<Boolean>           = _verified
    val error: LiveData<String>               = _error
    val countries: LiveData<List<CountryModel>> = _countries

    fun register(
        name: String, email: String, password: String,
        deviceId: String, deviceType: String, appVersion: String,
        countryCode: String, fcmToken: String?, referralCode: String?
    ) {
        // enqueueApi sets loading with setValue right away, so this must run on the main thread;
        // results and errors arrive later through postValue.
        repository.register(name, email, password, deviceId, deviceType, appVersion,
            countryCode, fcmToken, referralCode)
            .enqueueApi(_loading, _error, "Registration failed", false) { _, _ ->
                _otpSent.value = true
            }
    }

    fun resendOtp(email: String) {
        repository.resendOtp(email)
            .enqueueApi(_loading, _error, "Unable to resend OTP", false) { _, _ ->
                _otpSent.value = true
            }
    }

    fun verifyEmail(email: String, otp: String) {
        repository.verifyEmail(email, otp)
            .enqueueApi(_loading, _error, "Verification failed", false) { _, _ ->
                _verified.value = true
            }
    }

    /**
     * Resets the flag so that a later register or resend produces a fresh true for observers.
     */
    fun clearOtpSent() { _otpSent.value = false }

    // No loading indicator and no error reporting for the country list.
    fun loadCountries() {
        repository.getCountries().enqueue(object : Callback<ApiResponse<CountryResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<CountryResponse>>,
                response: Response<ApiResponse<CountryResponse>>
            ) {
                val body = response.body()
                // Only a successful reply with data updates the list; anything else leaves the
                // previous list in place.
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    // If countries is null, that null is published as is.
                    _countries.value = body.data?.countries
                }
            }

            override fun onFailure(call: Call<ApiResponse<CountryResponse>>, t: Throwable) {
            }
        })
    }
}
