package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser

/**
 * One part of a chat message as the chat shows it: its title, its body, an image of its body or one
 * of its attachments. Its id is the message's id with the part's index ("abc_1").
 */
data class KusSplitChatMessage(
    val id: String = "",
    val body: String?,
    val direction: KusChatMessageDirection,
    val createdAt: Long,
    val sentByUser: KusUser? = null,
    val timetoken: Long? = null,
    val template: KusMessageTemplate? = null,
    val imageUrl: String? = null,
    val attachment: KusChatAttachment? = null,
) {
    val type: KusUiChatMessageType
        get() = when {
            attachment != null || imageUrl != null -> KusUiChatMessageType.ATTACHMENT
            template != null -> KusUiChatMessageType.TEMPLATE
            else -> KusUiChatMessageType.TEXT
        }
}

enum class KusUiChatMessageType { TEXT, ATTACHMENT, TEMPLATE }

/** A part of this message; what is not given is taken from the message. */
fun KusChatMessage.asSplitMessage(
    id: String = this.id,
    body: String? = this.body,
    imageUrl: String? = null,
    template: KusMessageTemplate? = this.template,
    attachment: KusChatAttachment? = null,
    sentByUser: KusUser? = this.sentByUser,
): KusSplitChatMessage = KusSplitChatMessage(
    id = id,
    body = body,
    direction = direction,
    createdAt = createdAt,
    sentByUser = sentByUser,
    timetoken = pubnubTimetoken,
    template = template,
    imageUrl = imageUrl,
    attachment = attachment,
)

/** The id of the chat message a part was split from: its id without the part's index. */
fun splitMessageIDtoChatMessageID(message: KusSplitChatMessage): String =
    message.id.substringBeforeLast("_").substringBeforeLast(":")

/** True while an agent (or the assistant) is typing. */
val KusTypingIndicator.isAgentTyping: Boolean
    get() = status == KusTypingStatus.USER_TYPING_STARTED || status == KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED
