/*
 * Holds one past contest as Gson reads it from the JSON keys contest_id, contest_name,
 * contest_time and contest_date.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class ContestHistoryModel(
    @SerializedName("contest_id")
    val contestId: Int,

    @SerializedName("contest_name")
    val contestName: String? = null,

    @SerializedName("contest_time")
    val contestTime: String,

    @SerializedName("contest_date")
    val contestDate: String
)
