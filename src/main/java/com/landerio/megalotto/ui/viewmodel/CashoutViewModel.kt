/*
 * Loads a user's wallet, cashout configuration, the list of cashout methods and one method's
 * details from AppRepository, and submits a cashout request as multipart data. Each call is
 * enqueued asynchronously, and its callback writes the result into its own LiveData and any
 * failure message into the shared error stream, so one observer sees errors from every operation.
 * The loading flag is shared by the wallet, methods, details and submit calls, so with overlapping
 * requests it turns false when the first of them finishes. The config call never touches loading,
 * and the calls need no particular order.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.CashoutConfigModel
import com.landerio.megalotto.data.model.CashoutMethodDetailModel
import com.landerio.megalotto.data.model.CashoutMethodModel
import com.landerio.megalotto.data.model.WalletModel
import com.landerio.megalotto.data.repository.AppRepository
import com.landerio.megalotto.utils.ApiErrorParser

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashoutViewModel : ViewModel() {

    private val repository = AppRepository()

    private val _wallet = MutableLiveData<WalletModel>()
    val wallet: LiveData<WalletModel> = _wallet

    /**
     * The type is nullable, but this class only ever sets it to a non-null config; its value stays
     * null until loadCashoutConfig succeeds.
     */
    private val _cashoutConfig = MutableLiveData<CashoutConfigModel?>()
    val cashoutConfig: LiveData<CashoutConfigModel?> = _cashoutConfig

    /**
     * Starts at false, so observers see a defined state before any request is sent.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Carries the server's message after a successful cashout submission, not a data payload.
     */
    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _methods = MutableLiveData<List<CashoutMethodModel>>()
    val methods: LiveData<List<CashoutMethodModel>> = _methods

    /**
     * Unlike the other streams, this is exposed as MutableLiveData, so code outside this class can
     * also set or clear the details.
     */
    val methodDetails = MutableLiveData<CashoutMethodDetailModel?>()

    fun loadWallet() {
        _loading.value = true
        repository.getWallet().enqueue(object : Callback<ApiResponse<WalletModel>> {
            override fun onResponse(call: Call<ApiResponse<WalletModel>>, response: Response<ApiResponse<WalletModel>>) {
                _loading.value = false
                val body = response.body()
                // A reply counts as success only when the HTTP status is 2xx, a body was parsed,
                // its success flag is true and it carries data; for example, a 200 reply with
                // success=false still goes to the error branch.
                if (response.isSuccessful && body != null && body.success && body.data != null) {
                    _wallet.value = body.data
                } else {
                    // The server's own message wins; only when the body or its message is null
                    // does ApiErrorParser build one from the raw response, with the given text as
                    // its fallback.
                    _error.value = body?.message ?: ApiErrorParser.parse(response, "Unable to load wallet")
                }
            }

            override fun onFailure(call: Call<ApiResponse<WalletModel>>, t: Throwable) {
                _loading.value = false
                // Transport failures such as no connection, a timeout or an unconvertible reply
                // arrive here instead of in onResponse.
                _error.value = t.message ?: "Network error"
            }
        })
    }
    /**
     * Leaves loading unchanged, so it can run beside the other loaders without affecting that
     * flag.
     */
    fun loadCashoutConfig() {
        repository.getCashoutConfig().enqueue(object : Callback<ApiResponse<CashoutConfigModel>> {
            override fun onResponse(
                call: Call<ApiResponse<CashoutConfigModel>>,
                response: Response<ApiResponse<CashoutConfigModel>>
            ) {
                val body = response.body()
                if (response.isSuccessful && body != null && body.success && body.data != null) {
                    _cashoutConfig.value = body.data
                } else {
                    _error.value = body?.message ?: ApiErrorParser.parse(
                        response,
                        "Unable to load cashout config"
                    )
                }
            }

            override fun onFailure(call: Call<ApiResponse<CashoutConfigModel>>, t: Throwable) {
                _error.value = t.message ?: "Network error"
            }
        })
    }
    fun loadCashoutMethods() {

        _loading.value = true

        repository.getCashoutMethods().enqueue(object: Callback<ApiResponse<List<CashoutMethodModel>>>{

            override fun onResponse(
                call: Call<ApiResponse<List<CashoutMethodModel>>>,
                response: Response<ApiResponse<List<CashoutMethodModel>>>
            ) {

                _loading.value=false

                val body=response.body()

                // Data is not required here: a successful reply with no list publishes an empty
                // list instead of an error.
                if(response.isSuccessful && body!=null && body.success){
                    _methods.value=body.data?: emptyList()
                }
                else{
                    // There is no ApiErrorParser fallback, so an error status without a parsable
                    // body always shows this fixed text.
                    _error.value=body?.message?:"Unable to load methods"
                }
            }

            override fun onFailure(
                call: Call<ApiResponse<List<CashoutMethodModel>>>,
                t: Throwable
            ) {
                _loading.value=false
                _error.value=t.message?:"Network error"
            }

        })
    }

    /**
     * A failed call leaves the previously loaded methodDetails in place; it does not clear them.
     */
    fun loadMethodDetails(methodId: Int) {

        _loading.value = true

        repository.getCashoutMethodDetails(methodId)
            .enqueue(object : Callback<ApiResponse<CashoutMethodDetailModel>> {

                override fun onResponse(
                    call: Call<ApiResponse<CashoutMethodDetailModel>>,
                    response: Response<ApiResponse<CashoutMethodDetailModel>>
                ) {

                    _loading.value = false

                    val body = response.body()

                    if (response.isSuccessful && body != null && body.success && body.data != null) {

                        methodDetails.value = body.data

                    } else {

                        _error.value = body?.message ?: "Unable to load method details"

                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<CashoutMethodDetailModel>>,
                    t: Throwable
                ) {

                    _loading.value = false

                    _error.value = t.message ?: "Network error"

                }

            })
    }

    /**
     * The caller builds the request parts: amount and methodId are sent as they are, and fields
     * carries the extra form parts.
     */
    fun createCashout(
        amount: RequestBody,
        methodId: RequestBody,
        fields: MutableList<MultipartBody.Part>
    ) {

        _loading.value = true

        repository.createCashOut(amount, methodId, fields)
            .enqueue(object : Callback<ApiResponse<Any?>> {

                override fun onResponse(
                    call: Call<ApiResponse<Any?>>,
                    response: Response<ApiResponse<Any?>>
                ) {

                    _loading.value = false

                    val body = response.body()

                    // Data is not checked, because the payload type is Any?; success rests only on
                    // the status and the success flag.
                    if (response.isSuccessful && body != null && body.success) {

                        _success.value = body.message ?: "Cashout request submitted"

                    } else {

                        _error.value =
                            body?.message
                                ?: ApiErrorParser.parse(response, "Cashout failed")

                    }
                }

                override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {

                    _loading.value = false

                    _error.value = t.message ?: "Network error"
                }
            })
    }

}
