/*
 * Loads the wallet through enqueueApi and exposes the total balance, loading state and error as
 * LiveData.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MainViewModel : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableWalletBalance = MutableLiveData<Double>()
    private val mutableError = MutableLiveData<String>()

    val loading: LiveData<Boolean> get() = mutableLoading
    val walletBalance: LiveData<Double> get() = mutableWalletBalance
    val error: LiveData<String> get() = mutableError

    fun loadWallet() {
        repository.getWallet().enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Unable to load wallet",
            onError = { mutableWalletBalance.value = 0.0 }
        ) { _, wallet ->
            mutableWalletBalance.value = wallet?.totalWallet ?: 0.0
        }
    }
}
