package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReferViewModel : ViewModel() {

    private val _referCode = MutableLiveData<String>()
    val referCode: LiveData<String> = _referCode

    /* Load referral code */
    fun loadReferCode(referralCode: String?) {
        // The code is trimmed first; null input becomes empty, which the screen shows as
        // "REFER123" and will not copy or share.
        _referCode.value = referralCode?.trim().orEmpty()
    }
}
