package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the current status of all contests.
 *
 * Fields default to `0`.
 *
 * @property resultDeclared Number of contests whose results have been announced.
 * @property upcoming Number of contests that have not started yet.
 * @property live Number of contests currently in progress.
 * @property resultPending Number of contests that have ended but results are not yet available.
 */
data class ContestStatusModel(
    @SerializedName("result_declared")
    val resultDeclared: Int = 0,

    @SerializedName("upcoming")
    val upcoming: Int = 0,

    @SerializedName("live")
    val live: Int = 0,

    @SerializedName("result_pending")
    val resultPending: Int = 0
)
