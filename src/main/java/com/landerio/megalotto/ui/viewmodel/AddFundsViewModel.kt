/*
 * Loads the wallet, the online and offline add-funds methods, and submits a deposit, publishing
 * each result as LiveData for the screen. Each method sets the loading flag, enqueues a call from
 * AppRepository, and in its callback clears the flag and then sets either the data or an error
 * message. All four requests share one loading flag and one error stream. The success stream
 * carries only the deposit outcome.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.AddFundsMethodModel
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.OfflinePaymentMethodModel
import com.landerio.megalotto.data.model.WalletModel
import com.landerio.megalotto.data.repository.AppRepository
import com.landerio.megalotto.utils.ApiErrorParser

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddFundsViewModel : ViewModel() {
    private val repository = AppRepository()
    private val _wallet = MutableLiveData<WalletModel>()
    private val _methods = MutableLiveData<List<AddFundsMethodModel>>()
    private val _offlineMethods = MutableLiveData<List<OfflinePaymentMethodModel>>()
    /**
     * Shared by all four requests: each sets it true when it starts and false in its own callback,
     * so with overlapping requests it turns false as soon as the first one answers.
     */
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Carries the deposit message from the server rather than a boolean flag.
     */
    private val _success = MutableLiveData<String>()
    private val _error = MutableLiveData<String>()

    val wallet: LiveData<WalletModel> = _wallet
    val methods: LiveData<List<AddFundsMethodModel>> = _methods
    val offlineMethods: LiveData<List<OfflinePaymentMethodModel>> = _offlineMethods
    val loading: LiveData<Boolean> = _loading
    val success: LiveData<String> = _success
    val error: LiveData<String> = _error

    fun loadWallet() {
        // This uses setValue, so callers must be on the main thread.
        _loading.value = true
        repository.getWallet().enqueue(object : Callback<ApiResponse<WalletModel>> {
            override fun onResponse(call: Call<ApiResponse<WalletModel>>, response: Response<ApiResponse<WalletModel>>) {
                _loading.value = false
                val body = response.body()
                // The wallet needs non-null data, so a reply with a true success flag but null
                // data falls through to the error branch.
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    _wallet.value = body.data
                } else {
                    // For a non-2xx reply, Retrofit's body() is null, so the text comes from
                    // ApiErrorParser with the given fallback. For example, HTTP 500 yields
                    // ApiErrorParser.parse(response, "Unable to load wallet"), while a 200 with
                    // success false and message "Blocked" yields "Blocked".
                    _error.value = body?.message ?: ApiErrorParser.parse(response, "Unable to load wallet")
                }
            }

            override fun onFailure(call: Call<ApiResponse<WalletModel>>, t: Throwable) {
                _loading.value = false
                // Transport failures show the exception's message, or "Network error" when it has
                // none.
                _error.value = t.message ?: "Network error"
            }
        })
    }

    fun loadAddFundsMethods() {
        _loading.value = true
        repository.getAddFundsMethods().enqueue(object : Callback<ApiResponse<List<AddFundsMethodModel>>> {
            override fun onResponse(call: Call<ApiResponse<List<AddFundsMethodModel>>>, response: Response<ApiResponse<List<AddFundsMethodModel>>>) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // Unlike the wallet, null data is accepted here and published as an empty
                    // list.
                    _methods.value = body.data.orEmpty()
                } else {
                    _error.value = body?.message ?: ApiErrorParser.parse(response, "Unable to load payment methods")
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<AddFundsMethodModel>>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }

    fun loadOfflineMethods() {
        _loading.value = true
        repository.getOfflinePaymentMethods().enqueue(object : Callback<ApiResponse<List<OfflinePaymentMethodModel>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<OfflinePaymentMethodModel>>>,
                response: Response<ApiResponse<List<OfflinePaymentMethodModel>>>
            ) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    _offlineMethods.value = body.data.orEmpty()
                } else {
                    _error.value = body?.message ?: ApiErrorParser.parse(response, "Unable to load offline methods")
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<OfflinePaymentMethodModel>>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }

    /**
     * The amount is passed on as given, with no parsing or validation here; the outcome arrives on
     * either the success or the error stream.
     */
    fun createDeposit(amount: String, gatewayId: Int, paymentId: String) {
        _loading.value = true
        repository.createAddFunds(amount, gatewayId, paymentId).enqueue(object : Callback<ApiResponse<Any?>> {
            override fun onResponse(call: Call<ApiResponse<Any?>>, response: Response<ApiResponse<Any?>>) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    _success.value = body.message ?: "Deposit successful"
                } else {
                    _error.value = body?.message ?: ApiErrorParser.parse(response, "Deposit failed")
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }
}
