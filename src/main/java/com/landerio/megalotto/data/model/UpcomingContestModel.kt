/*
 * Holds one upcoming contest's id, name, start time and remaining seconds as decoded by Gson.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and missing
 * keys keep empty strings or zero.
 */
data class UpcomingContestModel(

    @SerializedName("contest_id")
    val contestId: Int = 0,

    @SerializedName("contest_name")
    val contestName: String = "",

    @SerializedName("start_time")
    val startTime: String = "",

    @SerializedName("current_time")
    val currentTime: String = "",

    @SerializedName("remaining_seconds")
    val remainingSeconds: Int = 0
)
