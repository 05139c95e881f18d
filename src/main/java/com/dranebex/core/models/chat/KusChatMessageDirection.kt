package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Who sent a chat message: the customer (in) or the support team (out).
 */
@JsonClass(generateAdapter = false)
enum class KusChatMessageDirection {
    @Json(name = "in")
    CUSTOMER,

    @Json(name = "out")
    AGENT,
}
