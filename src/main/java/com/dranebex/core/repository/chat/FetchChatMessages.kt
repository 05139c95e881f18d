/*
 * Loads a conversation's chat messages in three steps: look up the conversation, pick its
 * conversation-type channel, then ask the pubnub service for that channel's history from an
 * optional start time token. Every failure comes back as a KusResult.Error rather than a thrown
 * exception. Successful history is handed to sortAndReturnMessages along with the conversation id.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.utils.log.KusLog

@SuppressWarnings("TooGenericExceptionCaught")
internal suspend fun KusChatMessageRepositoryImpl.fetchChatMessages(
    conversationId: String,
    startTimeToken: Long?,
): KusResult<List<Any>> {
    return try {
        KusLog.kusLogDebug("Fetching Chat Messages for conversation id $conversationId")
        val conversationResult = conversationRepository.getConversation(conversationId)
        // Any non-success result is reported with this not-found message, whatever the
        // repository's actual cause was.
        if (conversationResult !is KusResult.Success) {
            val errString =
                "Error while fetching chat messages. Conversation with id $conversationId not found"
            KusLog.kusLogError(errString)
            return KusResult.Error(KusApplicationException(errString))
        }
        val conversation = conversationResult.data
        // Only the first channel with a matching type is used. A missing channel and a channel
        // without a name both end at the error below.
        val conversationChannel =
            conversation.channelInfo.data.channels.find { it.type == KusChannelType.CONVERSATION.value }
        val channelName = conversationChannel?.name
        if (channelName == null) {
            return KusResult.Error(KusApplicationException("Error while fetching chat messages. Channel name not found in pubnub"))
        }
        val historyResult = pubnubService.getChatHistory(
            channelName,
            startTimeToken,
        )
        // A failed history lookup is handed back unchanged
        if (historyResult !is KusResult.Success) {
            return historyResult
        }
        val messages = historyResult.data
        return sortAndReturnMessages(messages, conversationId)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching chat messages", e)
        KusResult.Error(e)
    }
}
