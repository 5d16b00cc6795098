/*
 * Backs the offline add-funds screen. It loads the wallet, the offline payment methods and the
 * add-funds limits, and submits a payment proof as a multipart request. Each operation enqueues a
 * repository call and reports through private MutableLiveData exposed as read-only LiveData. All
 * four share one loading flag, and each callback sets it to false when its own reply arrives.
 * Failures become a single error string, taken from the server message, the exception message, or
 * a fixed fallback.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.AddFundsConfigModel
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.OfflinePaymentMethodModel
import com.landerio.megalotto.data.model.WalletModel
import com.landerio.megalotto.data.repository.AppRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineAddFundsViewModel : ViewModel() {

    private val repository = AppRepository()

    /**
     * Starts at false, so observers get a defined value before any request is made.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _wallet = MutableLiveData<WalletModel>()
    val wallet: LiveData<WalletModel> = _wallet

    private val _offlineMethods = MutableLiveData<List<OfflinePaymentMethodModel>>()
    val offlineMethods: LiveData<List<OfflinePaymentMethodModel>> = _offlineMethods

    private val _addFundsConfig = MutableLiveData<AddFundsConfigModel>()
    val addFundsConfig: LiveData<AddFundsConfigModel> = _addFundsConfig

    fun loadWallet() {
        _loading.value = true

        repository.getWallet().enqueue(object : Callback<ApiResponse<WalletModel>> {
            override fun onResponse(
                call: Call<ApiResponse<WalletModel>>,
                response: Response<ApiResponse<WalletModel>>
            ) {
                _loading.value = false
                val body = response.body()
                // For non-2xx replies Retrofit leaves body() null, so such replies fall through to
                // the fallback text. The server message is used only when a parsed body reports
                // failure.
                if (response.isSuccessful && body != null && body.success && body.data != null) {
                    _wallet.value = body.data
                } else {
                    _error.value = body?.message ?: "Failed to load wallet"
                }
            }

            override fun onFailure(call: Call<ApiResponse<WalletModel>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Failed to load wallet"
            }
        })
    }

    fun loadOfflineMethods() {

        _loading.value = true

        repository.getOfflinePaymentMethods()
            .enqueue(object : Callback<ApiResponse<List<OfflinePaymentMethodModel>>> {

                override fun onResponse(
                    call: Call<ApiResponse<List<OfflinePaymentMethodModel>>>,
                    response: Response<ApiResponse<List<OfflinePaymentMethodModel>>>
                ) {

                    _loading.value = false

                    val body = response.body()

                    // Unlike loadWallet, a successful reply with null data is not an error here:
                    // it publishes an empty list.
                    if (response.isSuccessful && body?.success == true) {

                        // body is smart-cast to non-null, because the safe-call comparison with
                        // true can only pass when body exists.
                        _offlineMethods.value = body.data ?: emptyList()

                    } else {
                        _error.value = body?.message ?: "Unable to load payment methods"
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<OfflinePaymentMethodModel>>>,
                    t: Throwable
                ) {

                    _loading.value = false
                    _error.value = t.message ?: "Unable to load payment methods"
                }
            })
    }

    fun loadAddFundsConfig() {

        _loading.value = true

        repository.getAddFundsConfig()
            .enqueue(object : Callback<ApiResponse<AddFundsConfigModel>> {

                override fun onResponse(
                    call: Call<ApiResponse<AddFundsConfigModel>>,
                    response: Response<ApiResponse<AddFundsConfigModel>>
                ) {

                    _loading.value = false

                    val body = response.body()

                    if (response.isSuccessful && body?.success == true && body.data != null) {
                        _addFundsConfig.value = body.data
                    } else {
                        _error.value = body?.message ?: "Unable to load add funds limits"
                    }
                }

                override fun onFailure(call: Call<ApiResponse<AddFundsConfigModel>>, t: Throwable) {
                    _loading.value = false
                    _error.value = t.message ?: "Unable to load add funds limits"
                }
            })
    }

    /**
     * The caller builds every multipart part, and they are handed to the repository as given. A
     * confirmed success posts the server message, or a default, to success rather than error.
     */
    fun submitOfflineRequest(
        screenshot: MultipartBody.Part,
        amount: RequestBody,
        paymentMethodId: RequestBody,
        transactionRef: RequestBody,
        note: RequestBody
    ) {

        _loading.value = true

        repository.createOfflineAddFunds(
            screenshot,
            amount,
            paymentMethodId,
            transactionRef,
            note
        ).enqueue(object : Callback<ApiResponse<Any?>> {

            override fun onResponse(
                call: Call<ApiResponse<Any?>>,
                response: Response<ApiResponse<Any?>>
            ) {

                _loading.value = false

                // A 2xx reply can still carry success false, which is treated as a failure with
                // the server's message.
                if (response.isSuccessful) {

                    val body = response.body()

                    if (body?.success == true) {

                        _success.value =
                            body.message ?: "Request submitted successfully"

                    } else {

                        _error.value =
                            body?.message ?: "Request failed"

                    }

                } else {

                    // With a non-2xx reply body() is null, so the message is read from the raw
                    // error body as JSON. optString returns the default text when the message key
                    // is absent.
                    try {

                        // string() consumes the error body stream, so the text is read only once
                        // and kept in errorJson.
                        val errorJson =
                            response.errorBody()?.string()

                        if (!errorJson.isNullOrEmpty()) {

                            val jsonObj = JSONObject(errorJson)

                            _error.value =
                                jsonObj.optString("message", "Request failed")

                        } else {

                            _error.value = "Request failed"

                        }

                    } catch (e: Exception) {

                        // Reached when reading the body fails or the text is not valid JSON, for
                        // example an HTML error page. The exception's message is shown instead.
                        _error.value =
                            e.message ?: "Request failed"
                    }
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {

                _loading.value = false

                _error.value = t.message ?: "Network error"
            }
        })
    }
}
