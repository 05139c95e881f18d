package com.dranebex.core.models.chat

/**
 * The kinds of realtime channel a conversation has: its messages, and the channel shared with the
 * agents for typing status.
 */
enum class KusChannelType(val value: String) {
    CONVERSATION("conversation"),
    SHARED_CONVERSATION("shared-conversation"),
}
