package com.dranebex.core.models.chat

/**
 * A conversation assistant (the bot that greets a new conversation).
 */
data class KusAssistant(
    val id: String? = null,
    val publicName: String? = null,
    val avatarUrl: String? = null,
)
