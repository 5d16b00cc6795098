package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * One notification. image may be an absolute URL or a path relative to the admin folder.
 */
data class NotificationModel(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("created_at") val createdAt: String
)
