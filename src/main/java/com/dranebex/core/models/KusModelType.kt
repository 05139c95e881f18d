package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type of a document in the server's responses and realtime messages.
 */
@JsonClass(generateAdapter = false)
enum class KusModelType {
    @Json(name = "chat_session")
    CHAT_SESSION,

    @Json(name = "chat_message")
    CHAT_MESSAGE,

    @Json(name = "customer")
    CUSTOMER,

    @Json(name = "kb_article")
    KB_ARTICLE,

    @Json(name = "kb_category")
    KB_CATEGORY,

    @Json(name = "knowledge_base")
    KNOWLEDGE_BASE,

    @Json(name = "satisfaction_response")
    SATISFACTION_RESPONSE,

    @Json(name = "session_stats")
    SESSION_STATS,

    @Json(name = "template")
    TEMPLATE,
}
