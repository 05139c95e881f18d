/*
 * Gson model for text with links. The JSON key "id" fills placeholder, and "text_value" fills
 * textValue.
 */
package com.zalvetec.domain.entity.common

import com.google.gson.annotations.SerializedName

data class TextWithLinksData(
    @SerializedName("text") val text: String,
    @SerializedName("links") val links: List<LinkData>
) {
    data class LinkData(
        @SerializedName("id") val placeholder: String,
        @SerializedName("text_value") val textValue: String,
        @SerializedName("url") val url: String
    )
}
