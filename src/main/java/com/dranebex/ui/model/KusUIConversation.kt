package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusUser

/** One row of the chat history: a conversation, its last message's preview and the user it is shown from. */
data class KusUIConversation(
    val id: String,
    val preview: KusConversationPreview?,
    val lastMessageAt: Long?,
    val unreadMessageCount: Int,
    val isClosed: Boolean,
    val user: KusUser?,
)

fun KusConversation.toUIConversation(user: KusUser?): KusUIConversation =
    KusUIConversation(id, preview, lastMessageAt, unreadMessageCount, isConversationClosed, user)
