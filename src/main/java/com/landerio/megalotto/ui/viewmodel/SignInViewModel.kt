/*
 * Sends a login request with the credentials and device details and publishes the resulting
 * LoginResponse, with enqueueApi driving the loading and error values and using the default text
 * Invalid credentials.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landerio.megalotto.data.model.LoginResponse

class SignInViewModel : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _success = MutableLiveData<LoginResponse>()
    val success: LiveData<LoginResponse> = _success

    /* LOGIN API */
    fun login(
        email: String,
        password: String,
        deviceId: String,
        deviceType: String,
        appVersion: String,
        fcmToken: String?
    ) {

        // The optional FCM token is passed through unchanged, so a null token reaches the
        // repository as null; the data handed to the success lambda is posted as is.
        repository.login(
            email = email,
            password = password,
            deviceId = deviceId,
            deviceType = deviceType,
            appVersion = appVersion,
            fcmToken = fcmToken
        ).enqueueApi(
            loading = _loading,
            error = _error,
            defaultError = "Invalid credentials"
        ) { _, data ->
            _success.value = data
        }
    }
}
