/*
 * Loads the wallet and buys a ticket for a contest and plan through the repository and enqueueApi
 * inherited from BaseViewModel. Both calls share one loading and one error LiveData, and their
 * results arrive on walletData, purchaseData and a success message.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landerio.megalotto.data.model.PurchaseTicketModel
import com.landerio.megalotto.data.model.WalletModel

class TicketPurchaseViewModel : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _success = MutableLiveData<String>()
    val success: LiveData<String> get() = _success

    private val _walletData = MutableLiveData<WalletModel>()
    val walletData: LiveData<WalletModel> get() = _walletData

    private val _purchaseData = MutableLiveData<PurchaseTicketModel>()
    val purchaseData: LiveData<PurchaseTicketModel> get() = _purchaseData

    /**
     * A null data payload publishes nothing to walletData.
     */
    fun getWallet() {

        repository.getWallet().enqueueApi(
            loading = _loading,
            error = _error,
            defaultError = "Unable to load wallet",
            onSuccess = { _, data ->
                data?.let { _walletData.value = it }
            }
        )
    }

    fun purchaseTicket(
        contestId: Int,
        planId: Int
    ) {

        // Contest is checked before plan, so with both ids 0 only "Invalid contest" is published.
        // No request is sent while either id is 0 or below.
        if (contestId <= 0) {
            _error.value = "Invalid contest"
            return
        }

        if (planId <= 0) {
            _error.value = "Invalid plan"
            return
        }

        repository.purchaseTicket(
            contestId,
            planId
        ).enqueueApi(
            loading = _loading,
            error = _error,
            defaultError = "Ticket purchase failed",
            onSuccess = { response, data ->

                data?.let {
                    // purchaseData and the success message are both set only when data is
                    // non-null. The message falls back to a fixed text when the response carries
                    // none.
                    _purchaseData.value = it
                    _success.value =
                        response.message ?: "Ticket purchased successfully"
                }
            }
        )
    }
}
