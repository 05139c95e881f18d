/*
 * Lists widget types; Moshi's standard enum adapter maps chat-kb, chat and kb by their @Json
 * names, and the others by constant name.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.ExperimentalStdlibApi

@JsonClass(generateAdapter = false)
@ExperimentalStdlibApi
enum class KusWidgetType {
    @Json(name = "chat-kb")
    CHAT_KB,
    @Json(name = "chat")
    CHAT_ONLY,
    @Json(name = "kb")
    KB_ONLY,
    DEFAULT,
    KB_ARTICLE_ONLY
}
