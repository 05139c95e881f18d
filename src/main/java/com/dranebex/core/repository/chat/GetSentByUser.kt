/*
 * Resolves who sent a chat message. Only agent messages that carry a sender id are looked up, and
 * a failed lookup gives null.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser

internal suspend fun KusChatMessageRepositoryImpl.getSentByUserBlock(chatMessage: KusChatMessage): KusUser? {
    val sentBy = chatMessage.sentById
    if (chatMessage.direction != KusChatMessageDirection.AGENT ||
        sentBy == null
    ) {
        return null
    }

    return userRepository.getUser(sentBy).dataOrNull
}
