package com.dranebex.core.models.chat

/**
 * The body of a posted chat message.
 */
internal data class KusChatMessageNetworkPostBody(
    val conversation: String,
    val body: String?,
    val payload: String?,
    val kbDeflection: KusKbLastDeflectionData?,
    val attachments: List<String>?,
    val initialMessages: List<KusInitialAgentMessage>?,
)
