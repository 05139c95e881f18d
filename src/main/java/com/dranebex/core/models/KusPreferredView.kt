/*
 * Lists the preferred view choices. Three constants use @Json names as their JSON strings; the
 * others use their constant names.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusPreferredView {
    DEFAULT,

    CHAT_HISTORY,

    @Json(name = "chat-kb")
    KNOWLEDGE_BASE_HOME,

    @Json(name = "chat")
    CHAT_ONLY,

    @Json(name = "kb")
    KB_ONLY,
}
