package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.repository.AppRepository
import com.landerio.megalotto.utils.ApiErrorParser

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Common ViewModel base. Loading is set to true with setValue() when a call
 * starts; results from the callbacks are published with postValue().
 */
abstract class BaseViewModel : ViewModel() {
    protected val repository = AppRepository()
    private companion object {
        const val DEFAULT_ERROR = "Something went wrong. Please try again"
    }
    /**
     * Standard network-call wrapper. Centralizes "data is missing → treat as
     * failure" so callers never get a success result with empty data.
     *
     * @param requireData  If true (default), success requires body.data != null.
     *                     Set to false for calls whose `data` is legitimately null
     *                     (e.g. register, verify email).
     * @param onError      Optional callback run on failure paths other than a
     *                     cancelled call, BEFORE the generic error LiveData is set.
     */
    protected fun <T> Call<ApiResponse<T>>.enqueueApi(
        loading: MutableLiveData<Boolean>? = null,
        error: MutableLiveData<String>? = null,
        defaultError: String = DEFAULT_ERROR,
        requireData: Boolean = true,
        onError: (() -> Unit)? = null,
        onSuccess: (body: ApiResponse<T>, data: T?) -> Unit
    ) {
        // Uses setValue, so this must be called on the main thread.
        loading?.value = true
        enqueue(object : Callback<ApiResponse<T>> {
            override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
                // Loading is cleared before onSuccess or onError runs.
                loading?.postValue(false)
                val body = response.body()
                // An HTTP 2xx still takes the error path if success is false, or if data is null
                // while requireData is true.
                val bodyOk = body != null && body.success && (!requireData || body.data != null)
                if (response.isSuccessful && bodyOk) {
                    // body cannot be null here because bodyOk checked it. data may be null when
                    // requireData is false.
                    onSuccess(body!!, body.data)
                } else {
                    onError?.invoke()
                    error?.postValue(body?.message ?: ApiErrorParser.parse(response, defaultError))
                }
            }

            override fun onFailure(call: Call<ApiResponse<T>>, throwable: Throwable) {
                // A cancelled call clears loading but runs neither onError nor the error LiveData.
                if (call.isCanceled) {
                    loading?.postValue(false)
                    return
                }
                loading?.postValue(false)
                onError?.invoke()
                error?.postValue(toUserMessage(throwable))
            }
        })
    }

    /**
     * Order matters: UnknownHostException and SocketTimeoutException are subclasses of
     * IOException, so they must be matched before it.
     */
    internal fun toUserMessage(throwable: Throwable): String = when (throwable) {
        is UnknownHostException -> "No internet connection"
        is SocketTimeoutException -> "Request timed out. Please try again"
        is IOException -> "Unable to connect. Please try again"
        else -> throwable.localizedMessage ?: DEFAULT_ERROR
    }
}
