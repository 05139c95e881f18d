package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage

/**
 * Splits message into individual values
 */
private suspend fun KusUiChatMessageRepositoryImpl.splitMessages(
    chatMessage: KusChatMessage
): List<KusSplitChatMessage> {

    val list = mutableListOf<KusSplitChatMessage>()
    var i = 0
    val template = chatMessage.template
    // A template message becomes a single part at index 0, and its body and attachments are not
    // split.
    if (template != null) {
        list.add(getSplitMessage(chatMessage, template.messageBody, i))
        return list
    }

    // A body that is blank after trimming yields no text or image parts.
    chatMessage.body?.trim()?.takeIf { it.isNotBlank() }?.let {
        var lastIndex = 0
        // Each image match splits the body. "A<img>B" gives text 0, image 1 and text 2.
        imageRegex.findAll(it).forEach { matchResult ->
            if (matchResult.range.first > lastIndex) {
                getSubstring(
                    string = it,
                    start = lastIndex,
                    end = matchResult.range.first
                )?.let { messageString ->
                    list.add(getSplitMessage(chatMessage, messageString, i++))
                }
            }
            getImageSubstring(matchResult.value)?.let { url ->
                list.add(getSplitMessage(chatMessage, url, i++, url))
            }
            // Resume after the match so the matched text is not emitted again as plain text.
            lastIndex = matchResult.range.last + 1
        }
        // Text after the last image, or the whole body when nothing matched.
        if (lastIndex < it.length)
            getSubstring(
                string = it,
                start = lastIndex,
                end = it.length
            )?.let { messageString ->
                list.add(getSplitMessage(chatMessage, messageString, i++))
            }
    }

    chatMessage.attachments?.let {
        it.forEach { attachment ->
            val messageId = "${chatMessage.id}:${i++}"
            list.add(
                chatMessage.asSplitMessage(
                    id = messageId,
                    template = null,
                    attachment = attachment,
                    sentByUser = chatMessage.sentByUser,
                )
            )
        }
    }

    return list
}
