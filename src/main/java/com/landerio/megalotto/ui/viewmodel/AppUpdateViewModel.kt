/*
 * Copies update details from a Bundle of extras into LiveData. With no Bundle, only the error is
 * set, as a string resource id, and the other values stay unset.
 */
package com.landerio.megalotto.ui.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.R

class AppUpdateViewModel : ViewModel() {
    private val _version = MutableLiveData<String>()
    private val _forceUpdate = MutableLiveData<Boolean>()
    private val _updateMessage = MutableLiveData<String>()
    private val _error = MutableLiveData<Int?>()

    val version: LiveData<String> = _version
    val isForceUpdate: LiveData<Boolean> = _forceUpdate
    val updateMessage: LiveData<String> = _updateMessage
    val error: LiveData<Int?> = _error

    fun loadData(extras: Bundle?) {
        if (extras == null) {
            _error.value = R.string.something_went_wrong
            return
        }
        _version.value = extras.getString("LATEST_VERSION").orEmpty()
        // Only the int 1 means a forced update; a missing key reads as 0, and any other value
        // gives false.
        _forceUpdate.value = extras.getInt("FORCE_UPDATE", 0) == 1
        _updateMessage.value = extras.getString("UPDATE_MESSAGE").orEmpty()
    }
}
