/*
 * Drives a support chat view: loadChat publishes the URL and turns loading on, onPageLoaded or
 * onError turn it off, and errors are delivered as string resource ids.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.R

class SupportViewModel : ViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Int>()
    val error: LiveData<Int> = _error

    fun loadChat(supportUrl: String?) {

        // A null or blank URL publishes an error without setting loading or url.
        if (supportUrl.isNullOrBlank()) {
            _error.value = R.string.something_went_wrong
            return
        }

        _loading.value = true
        _url.value = supportUrl
    }

    fun onPageLoaded() {
        _loading.value = false
    }

    fun onError() {
        _loading.value = false
        _error.value = R.string.something_went_wrong
    }
}
