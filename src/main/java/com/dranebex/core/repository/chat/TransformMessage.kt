/*
 * Fills in a chat message's sender, attachment details and conversation id in place, then returns
 * the same object as success.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.utils.log.KusLog

@SuppressWarnings("TooGenericExceptionCaught")
internal suspend fun KusChatMessageRepositoryImpl.transformMessageBlock(
    conversationId: String,
    chatMessage: KusChatMessage,
): KusResult<KusChatMessage> {
    return try {
        chatMessage.apply {
            sentByUser = getSentByUser(chatMessage)
            attachments =
                attachmentIds?.mapNotNull { fetchAttachmentDetails(chatMessage.id, it) }
            this.conversationId = conversationId
        }
        return KusResult.Success(chatMessage)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching other details for chat message", e)
        KusResult.Error(e)
    }
}
