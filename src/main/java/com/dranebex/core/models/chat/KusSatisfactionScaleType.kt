/*
 * Maps the JSON strings number, emoji and thumb to scale types; UNKNOWN matches only its constant
 * name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusSatisfactionScaleType {
    @Json(name = "number")
    NUMBER,

    @Json(name = "emoji")
    EMOJI,

    @Json(name = "thumb")
    THUMB,

    UNKNOWN
}
