package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.model.KusSplitChatMessage

/** The open chat's conversation and messages, for the chat screen and the chat listener. */
interface KusUiChatMessageRepository {

    fun clear()

    fun onCustomerDeleted()

    fun onConversationMerged(source: KusConversation, target: KusConversation)

    fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>>

    suspend fun setCurrentConversationFromId(conversationId: String)

    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation>

    suspend fun getInitialMessages(): List<KusSplitChatMessage>

    suspend fun getOrgAsUser(): KusUser?

    suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialMessages: List<KusInitialMessage>?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    suspend fun markNewMessagesRead(conversationId: String?, conversationChannelName: String?, viewWasHidden: Boolean)

    suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String?,
    ): KusResult<KusSatisfaction>

    suspend fun fetchChatMessages(conversationId: String, isRefreshing: Boolean)

    /** False when the message is of another conversation than the open one. */
    suspend fun addOrIgnoreChatMessage(conversationId: String, chatMessage: KusChatMessage): Boolean

    suspend fun sendMessageWithAttachment(
        message: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData?,
    ): KusResult<KusChatMessage>

    fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator>

    fun updateAgentTyping(conversationId: String, typingIndicator: KusTypingIndicator)

    suspend fun updateIfCurrentConversation(conversation: KusConversation)

    /** True when the open chat took the survey. */
    suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean

    fun isValidConversationId(id: String): Boolean

    suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>>
}
