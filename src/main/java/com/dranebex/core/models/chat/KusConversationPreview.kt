package com.dranebex.core.models.chat

/**
 * What the conversation list shows of a conversation's last message.
 */
sealed class KusConversationPreview
