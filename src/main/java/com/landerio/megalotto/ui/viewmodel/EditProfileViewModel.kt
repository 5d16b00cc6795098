/*
 * Sends profile, avatar, password and push-token updates through the repository with enqueueApi
 * and exposes read-only LiveData to the screen. The first three calls share one loading stream and
 * one error stream. Profile and avatar successes both post to success, while a password change
 * posts to passwordChanged, so the two can be told apart. Each success message falls back to a
 * fixed text when the reply has none.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import okhttp3.MultipartBody

class EditProfileViewModel : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableSuccess = MutableLiveData<String>()
    private val mutablePasswordChanged = MutableLiveData<String>()
    private val mutableError = MutableLiveData<String>()

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val success: LiveData<String>
        get() = mutableSuccess

    val passwordChanged: LiveData<String>
        get() = mutablePasswordChanged

    val error: LiveData<String>
        get() = mutableError

    fun updateProfile(name: String, mobile: String, gender: String, dob: String) {
        repository.updateProfile(name, mobile, gender, dob).enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Profile update failed", false
        ) { body, _ ->
            mutableSuccess.value = body.message ?: "Profile updated successfully"
        }
    }

    fun updateAvatar(avatar: MultipartBody.Part) {
        repository.updateAvatar(avatar).enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Avatar update failed", false
        ) { body, _ ->
            mutableSuccess.value = body.message ?: "Avatar updated successfully"
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        repository.changePassword(oldPassword, newPassword).enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Password update failed", false
        ) { body, _ ->
            mutablePasswordChanged.value = body.message ?: "Password updated successfully"
        }
    }

    fun updateFcmToken(token: String, deviceId: String? = null) {
        // The token update passes no LiveData and an empty success handler, so its outcome never
        // reaches the UI.
        repository.updateFcmToken(token, deviceId).enqueueApi { _, _ -> }
    }
}
