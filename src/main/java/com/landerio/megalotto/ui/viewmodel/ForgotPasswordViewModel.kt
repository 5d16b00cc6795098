/*
 * Sends a forgot-password request for an email through enqueueApi and signals completion as
 * LiveData. Success only ever emits true and ignores the reply's message and data, while loading
 * and errors go to their own streams.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ForgotPasswordViewModel : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableError = MutableLiveData<String>()
    private val mutableSuccess = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val error: LiveData<String>
        get() = mutableError

    val success: LiveData<Boolean>
        get() = mutableSuccess

    fun forgotPassword(email: String) {
        repository.forgotPassword(email).enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Unable to process request", false
        ) { _, _ ->
            mutableSuccess.value = true
        }
    }
}
