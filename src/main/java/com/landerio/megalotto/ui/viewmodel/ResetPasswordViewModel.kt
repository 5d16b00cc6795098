/*
 * Sends the email, one-time code and new password in one request, reporting progress, failure text
 * and a true success flag through LiveData.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResetPasswordViewModel : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    fun resetPassword(email: String, otp: String, password: String) {

        // Both values passed to the success lambda are ignored; only true is posted to success.
        repository.resetPassword(email, otp, password).enqueueApi(
            loading = _loading,
            error = _error,
            defaultError = "Password reset failed",
            requireData = false
        ) { _, _ ->

            // API succeeded -> password reset is successful
            _success.value = true
        }
    }
}
