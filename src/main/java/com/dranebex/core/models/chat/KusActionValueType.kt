package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What a message action's value is.
 */
@JsonClass(generateAdapter = false)
enum class KusActionValueType {
    @Json(name = "text")
    TEXT,

    @Json(name = "url")
    URL,
}
