package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a single live contest.
 *
 * @property contestId Unique identifier of the contest.
 * @property contestName Human-readable name of the contest.
 * @property totalPrize Total prize pool for the contest.
 * @property startTime Datetime string for when the contest started.
 * @property endTime Datetime string for when the contest ends.
 * @property currentTime Current server time.
 * @property remainingSeconds Seconds left until the contest ends.
 */
data class LiveContestModel(
    @SerializedName("contest_id")
    val contestId: Int,

    @SerializedName("contest_name")
    val contestName: String = "",

    @SerializedName("total_prize")
    val totalPrize: Double = 0.0,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("current_time")
    val currentTime: String,

    @SerializedName("remaining_seconds")
    val remainingSeconds: Int
)
