/*
 * Shows the user's wallet and a short list of their latest transactions, each fetched with its own
 * asynchronous Retrofit call through the repository. The two loads are independent and can run
 * together, so each has its own loading flag. Both write failures into one shared error stream as
 * a string resource id, so whichever fails last sets what observers see.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.TransactionModel
import com.landerio.megalotto.data.model.WalletModel
import com.landerio.megalotto.data.repository.AppRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletViewModel : ViewModel() {
    private val repository = AppRepository()

    // Separate loading states
    private val _walletLoading = MutableLiveData<Boolean>()
    val walletLoading: LiveData<Boolean> = _walletLoading

    private val _transactionLoading = MutableLiveData<Boolean>()
    val transactionLoading: LiveData<Boolean> = _transactionLoading

    /**
     * Holds a string resource id rather than text, so the UI resolves the message. Nothing here
     * resets it to null, so it keeps the last error after a later success.
     */
    private val _error = MutableLiveData<Int?>()
    val error: LiveData<Int?> = _error

    private val _wallet = MutableLiveData<WalletModel>()
    val wallet: LiveData<WalletModel> = _wallet

    private val _recentTransactions = MutableLiveData<List<TransactionModel>>()
    val recentTransactions: LiveData<List<TransactionModel>> = _recentTransactions

    fun loadWallet() {
        _walletLoading.value = true
        repository.getWallet().enqueue(object : Callback<ApiResponse<WalletModel>> {
            override fun onResponse(call: Call<ApiResponse<WalletModel>>, response: Response<ApiResponse<WalletModel>>) {
                // The flag is cleared before the body is checked, so the spinner stops on the
                // success and the error path alike.
                _walletLoading.value = false
                val body = response.body()
                // All three checks must pass: an HTTP 2xx status, a success flag of true, and
                // non-null data. For example, a 200 reply with success=false is still reported as
                // a failure.
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    _wallet.value = body.data
                } else {
                    // The last good wallet value is left in place, so the screen keeps showing it
                    // beside the error.
                    _error.value = R.string.failed_to_load_wallet
                }
            }

            override fun onFailure(call: Call<ApiResponse<WalletModel>>, t: Throwable) {
                _walletLoading.value = false
                // This runs on transport or parsing failures. The throwable is not used; the same
                // resource id as a rejected reply is posted.
                _error.value = R.string.failed_to_load_wallet
            }
        })
    }

    fun loadRecentTransactions() {
        _transactionLoading.value = true
        // Only page 1 is requested, and take(5) keeps at most its first five items. A page of 20
        // shows 5; a page of 3 shows all 3.
        repository.getTransactions(page = 1).enqueue(object : Callback<ApiResponse<PagedResponse<TransactionModel>>> {
            override fun onResponse(
                call: Call<ApiResponse<PagedResponse<TransactionModel>>>,
                response: Response<ApiResponse<PagedResponse<TransactionModel>>>
            ) {
                _transactionLoading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    _recentTransactions.value = body.data.items.take(5)
                } else {
                    // The list is reset to empty on any failure, so observers can draw an empty
                    // state instead of stale rows.
                    _recentTransactions.value = emptyList()
                    _error.value = R.string.something_went_wrong
                }
            }

            override fun onFailure(call: Call<ApiResponse<PagedResponse<TransactionModel>>>, t: Throwable) {
                _transactionLoading.value = false
                _recentTransactions.value = emptyList()
                _error.value = R.string.something_went_wrong
            }
        })
    }
}
