package com.dranebex.core.models.chat

/**
 * The text of an initial agent message sent with a conversation's first message.
 */
data class KusInitialMessageTemplate(
    val body: String,
)
