/*
 * Changes the user's password through the repository inherited from BaseViewModel and exposes
 * read-only loading, result-message and error streams through getters.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ChangePasswordViewModel : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val passwordChanged = MutableLiveData<String>()
    private val error = MutableLiveData<String>()

    fun getLoading(): LiveData<Boolean> = loading
    fun getPasswordChanged(): LiveData<String> = passwordChanged
    fun getError(): LiveData<String> = error

    fun changePassword(oldPassword: String, newPassword: String) {
        // Hands loading and error over to enqueueApi to update; onSuccess posts the server's
        // message, or a fixed text if that is null.
        repository.changePassword(oldPassword, newPassword).enqueueApi(
            loading = loading,
            error = error,
            defaultError = "Password update failed",
            requireData = false,
            onSuccess = { body, _ ->
                passwordChanged.value = body.message ?: "Password updated successfully"
            }
        )
    }
}
