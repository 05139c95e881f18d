package com.dranebex.core.models.chat

/**
 * How many conversations a customer has had.
 */
data class KusConversationCount(
    val all: Int? = null,
)
