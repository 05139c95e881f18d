package com.dranebex.core.models.chat

/**
 * The text of an assistant's initial message.
 */
data class KusAssistantInitTemplate(
    val body: String? = null,
)
