/*
 * Gson envelope that reads its payload, message and integer success code from the result, msg and
 * success keys, and exposes them only through getters.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

class BaseResponse<T> {
    @SerializedName("result")
    private var data: T? = null
    @SerializedName("msg")
    private var message: String? = null
    @SerializedName("success")
    private var success: Int = 0

    fun getSuccess(): Int {
        return success
    }

    // The server reports success as the integer 1
    fun isSuccess(): Boolean {
        return success == 1
    }

    fun getData(): T? {
        return data
    }

    fun getMessage(): String? {
        return message
    }
}
