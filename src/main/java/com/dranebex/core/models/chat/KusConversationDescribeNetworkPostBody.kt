package com.dranebex.core.models.chat

/**
 * The body of a conversation's describe request: its custom attributes.
 */
internal data class KusConversationDescribeNetworkPostBody(
    val customAttributes: Map<String, Any>,
)
