package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment

/**
 * The messages of conversations: history, sending, attachments, delivery and typing status.
 */
internal interface KusChatMessageRepository {
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?,
    ): KusResult<List<Any>>

    suspend fun fetchHistoricChatMessages(conversationId: String, page: Int, pageSize: Int): KusResult<List<Any>>

    suspend fun fetchChatMessagesBeforeTimestamp(conversationId: String, timestamp: Long?, pageSize: Int): KusResult<List<Any>>

    suspend fun sendMessageWithAttachment(
        message: String,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>,
        conversationId: String,
        initialMessages: List<String>?,
    ): KusResult<KusChatMessage>

    suspend fun uploadAttachments(attachments: List<KusUploadAttachment>): KusResult<List<KusChatAttachment>>

    suspend fun markAsDelivered(conversationId: String, messages: List<KusChatMessage>): KusResult<Boolean>

    suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean>

    suspend fun markNewAgentMessagesDelivered()

    suspend fun transformMessage(conversationId: String, chatMessage: KusChatMessage): KusResult<KusChatMessage>

    fun clear()
}
