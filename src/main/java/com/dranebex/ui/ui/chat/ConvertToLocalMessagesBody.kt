/*
 * Builds the local self messages for one send: first a text message when the trimmed text is not
 * blank, then one per attachment, all in the given state.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState

internal fun KusChatViewModel.convertToLocalMessagesBody(
    text: String?,
    state: KusUIChatMessageState,
    attachments: List<KusChatAttachment>?,
): List<KusUIChatMessage.SelfChatMessage> {
    val localMessages = mutableListOf<KusUIChatMessage.SelfChatMessage>()
    // Whitespace-only text adds no message, and the text that is kept is stored trimmed.
    if (!text?.trim().isNullOrBlank()) {
        localMessages.add(
            createSelfChatMessage(
                state = state,
                messageText = text?.trim(),
                attachment = null,
            )
        )
    }
    // A null or empty list adds nothing, so empty inputs return an empty list.
    attachments?.let {
        it.forEach { attachment ->
            localMessages.add(
                createSelfChatMessage(
                    state = state,
                    messageText = null,
                    attachment = attachment,
                )
            )
        }
    }
    return localMessages
}
