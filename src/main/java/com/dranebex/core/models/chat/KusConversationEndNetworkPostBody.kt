package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The body that ends (locks) a conversation.
 */
@JsonClass(generateAdapter = true)
data class KusConversationEndNetworkPostBody(
    val locked: Boolean = true,
    val lockReason: String,
)
