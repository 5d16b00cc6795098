package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a list endpoint. Callers page on until the rows they hold reach total.
 */
data class PagedResponse<T>(
    @SerializedName("items") val items: List<T>,
    @SerializedName("total") val total: Int
)
