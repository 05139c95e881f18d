package com.dranebex.core.models.chat

/**
 * The assistant to use for new conversations.
 */
data class KusActiveAssistant(
    val assistantId: String,
)
