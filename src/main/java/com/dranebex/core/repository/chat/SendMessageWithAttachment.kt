/*
 * Sends a chat message with optional text and attachments to a conversation, then enriches the
 * posted message through transformMessage. Collected attachment ids, with nulls dropped, go to
 * postMessage along with the payload, deflection data and initial messages. HTTP failures are
 * split by status code, and any other exception is logged and returned as an error result.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.utils.log.KusLog
import retrofit2.HttpException

@SuppressWarnings("TooGenericExceptionCaught")
internal suspend fun KusChatMessageRepositoryImpl.sendMessageWithAttachment(
    message: String?,
    attachments: List<KusChatAttachment>?,
    payload: String?,
    lastDeflectionData: KusKbLastDeflectionData?,
    conversationId: String,
    initialMessages: List<String>?,
): KusResult<KusChatMessage> {
    return try {
        // A blank message counts as missing, so whitespace with no attachments is rejected. The
        // general catch below turns this throw into an error result.
        if (message.isNullOrBlank() && attachments.isNullOrEmpty()) {
            throw KusApplicationException("Error sending chat message. Message and Attachment are both null")
        }

        val chatAttachmentIds = attachments?.map { it.id }?.toMutableList()
        // A null or blank message reaches this point only when attachments exist, and a null
        // message is posted as empty text.
        val sentMessage =
            postMessage(message.orEmpty(), payload, lastDeflectionData, chatAttachmentIds.orEmpty().filterNotNull(), conversationId, initialMessages)
        transformMessage(conversationId, sentMessage)
    } catch (e: HttpException) {
        // 423 means the conversation has already been closed
        if (e.code() == 423) {
            val mes = "Error while posting message, conversation is already closed"
            KusLog.kusLogError(mes, e)
            KusResult.Error(KusConversationClosedException(mes))
        } else {
            KusLog.kusLogError("Error while sending message", e)
            KusResult.Error(e)
        }
    } catch (e: Exception) {
        KusLog.kusLogError("Error while sending message", e)
        KusResult.Error(e)
    }
}
