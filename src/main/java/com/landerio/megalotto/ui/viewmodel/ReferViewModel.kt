package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReferViewModel : ViewModel() {

    private val _referCode = MutableLiveData<String>()
    val referCode: LiveData<String> = _referCode

    /* Load referral code */
    fun loadReferCode(referralCode: String?) {
        // The code is trimmed first; null, empty or whitespace-only input falls back to
        // "REFER123".
        _referCode.value = referralCode?.trim().takeIf { !it.isNullOrBlank() } ?: "REFER123"
    }
}
