/*
 * Decides from a message and the item after it whether the message is highlighted and whether it
 * ends an agent run, then converts it.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.asUIModel

internal fun convertToChatMessageBody(
    it: KusSplitChatMessage,
    next: Any?,
): KusUIChatMessage {
    var shouldHighlight = true
    var isLastMessage = false
    // An agent message with nothing after it is last, and it is highlighted only for feedback,
    // deflection or text templates.
    if (next == null && it.direction == KusChatMessageDirection.AGENT) {
        isLastMessage = true
        val templateType = it.template?.templateType
        shouldHighlight = (
                templateType == KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value ||
                        templateType == KusMessageTemplateType.DEFLECTION.value ||
                        templateType == KusMessageTemplateType.TEXT.value
                )
    }
    // A non-message next item keeps the defaults: highlighted, not last.
    if (next is KusSplitChatMessage) {
        // A gap of 300000 ms or more (10:00 then 10:05) or an attachment highlights; an agent
        // message is last when the next one changes direction.
        shouldHighlight =
            next.createdAt - it.createdAt >= 5 * 60 * 1000 || it.type == KusUiChatMessageType.ATTACHMENT
        isLastMessage = when {
            next.direction != it.direction &&
                    it.direction == KusChatMessageDirection.AGENT -> true
            else -> false
        }
    }
    return it.asUIModel(shouldHighlight, isLastMessage)
}
