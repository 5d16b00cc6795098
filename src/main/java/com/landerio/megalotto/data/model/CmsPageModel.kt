/*
 * Holds a content page by id, with its title and body content kept as plain strings.
 */
package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

data class CmsPageModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
)
