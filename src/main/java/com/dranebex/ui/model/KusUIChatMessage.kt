package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/** A row of the chat as the screen shows it. */
sealed class KusUIChatMessage {
    abstract val id: String

    /** A message the customer sent, or is sending ([state]). */
    data class SelfChatMessage(
        override val id: String,
        val body: String?,
        val createdAt: Long,
        val state: KusUIChatMessageState = KusUIChatMessageState.SENT,
        val attachment: KusChatAttachment? = null,
        val imageUrl: String? = null,
        val shouldHighlight: Boolean = false,
    ) : KusUIChatMessage()

    /** A message of an agent, the assistant or the team. */
    data class OtherChatMessage(
        override val id: String,
        val body: String?,
        val createdAt: Long,
        val user: KusUser?,
        val imageUrl: String? = null,
        val attachment: KusChatAttachment? = null,
        val shouldHighlight: Boolean = false,
        val isLastMessage: Boolean = false,
    ) : KusUIChatMessage()

    /** A marker in the chat, such as where the unseen messages start. */
    data class KusChatEvent(val messageId: String, val event: KusUIEventType) : KusUIChatMessage() {
        override val id: String get() = messageId
    }
}

enum class KusUIChatMessageState { SENDING, SENT, FAILED }

enum class KusUIEventType { NEW_MESSAGES }

enum class KusUIChatMessageError { AUTH_ERROR, OTHER_ERROR }

/** The satisfaction survey of a chat, asked of the customer by [user]. */
data class KusUIChatSatisfaction(val satisfaction: KusSatisfaction, val user: KusUser?)

/** Who is typing in the chat. */
data class KusUITypingIndicator(val conversationId: String, val user: KusUser?, val isTyping: Boolean)

fun KusSplitChatMessage.asUIModel(shouldHighlight: Boolean, isLastMessage: Boolean): KusUIChatMessage =
    if (direction == KusChatMessageDirection.CUSTOMER) {
        KusUIChatMessage.SelfChatMessage(
            id = id, body = body, createdAt = createdAt, attachment = attachment, imageUrl = imageUrl,
            shouldHighlight = shouldHighlight,
        )
    } else {
        KusUIChatMessage.OtherChatMessage(
            id = id, body = body, createdAt = createdAt, user = sentByUser, imageUrl = imageUrl,
            attachment = attachment, shouldHighlight = shouldHighlight, isLastMessage = isLastMessage,
        )
    }

fun KusSatisfaction.asUIModel(user: KusUser?): KusUIChatSatisfaction = KusUIChatSatisfaction(this, user)

fun KusTypingIndicator.toUiModel(): KusUITypingIndicator = KusUITypingIndicator(conversationId, user, isAgentTyping)

/** Taps on a message of the chat (a failed one to send it again). */
interface ChatMessageItemListener {
    fun onClick(message: KusUIChatMessage)
}
