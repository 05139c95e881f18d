/*
 * Declares the chat operations: session setup (init, logIn, logOut), fetching and creating
 * conversations and messages, overriding the schedule, brand and assistant, typing and presence
 * signals, read marking, and satisfaction and article feedback. Most calls suspend and wrap their
 * outcome in KusResult. The unread count and the active conversation ids are exposed as LiveData.
 * Listeners are added and removed individually or all at once.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent

interface KusChatProvider {
    suspend fun init(): KusResult<Boolean>

    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer>

    /**
     * Neither suspending nor returning anything, so callers cannot await completion or learn of
     * failure from this call.
     */
    fun logOut()

    suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
    ): KusResult<List<KusConversation>>

    suspend fun getChatSettings(): KusResult<KusChatSetting>

    fun observeUnreadCount(): LiveData<Int>

    fun observeActiveConversationIds(): LiveData<List<String>>

    suspend fun getInitialMessages(): KusResult<List<KusChatMessage>>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    suspend fun fetchConversation(
        conversationId: String,
    ): KusResult<KusConversation>

    /**
     * Only messages and attachments are required, and every other argument defaults to null. On
     * success the result pairs a KusConversation with a list of KusChatMessage.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialAgentMessages: List<String>? = null,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    suspend fun endConversation(
        conversationId: String,
    ): KusResult<KusConversation>

    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>,
    ): KusResult<Boolean>

    /**
     * The success value is nullable, so callers must handle a Success that carries no schedule.
     */
    suspend fun overrideBusinessSchedule(
        scheduleId: String,
    ): KusResult<KusSchedule?>

    /**
     * As with overrideBusinessSchedule, a Success may carry a null chat setting.
     */
    suspend fun overrideBrand(
        brandId: String,
    ): KusResult<KusChatSetting?>

    suspend fun overrideAssistant(
        assistantId: String,
    ): KusResult<KusAssistant>

    suspend fun changeActiveAssistant(
        activeAssistant: KusActiveAssistant,
    ): KusResult<KusAssistant>

    /**
     * Unlike in createConversation, messageAction is required here and has no default.
     * isFirstMessage defaults to false, while the deflection data and initial agent messages
     * default to null.
     */
    suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        initialAgentMessages: List<String>? = null,
    ): KusResult<KusChatMessage>

    fun addChatListener(listener: KusChatListener)

    fun removeChatListener(listener: KusChatListener)

    fun removeAllListeners()

    suspend fun getConversation(conversationId: String): KusResult<KusConversation>

    suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean>

    suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean>

    /**
     * Fire-and-forget: it does not suspend and returns nothing, so the outcome is not reported to
     * the caller.
     */
    fun sendPresenceActivity(presence: KusPresenceEvent)

    suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus,
    ): KusResult<Boolean>

    /**
     * The list elements are typed Any, so callers must check each element's type before use.
     * startTimeToken defaults to null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null,
    ): KusResult<List<Any>>

    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
    ): KusResult<List<Any>>

    /**
     * timeStamp is nullable but has no default, so callers must pass null explicitly when they
     * have no timestamp.
     */
    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>>

    /**
     * Returns no KusResult, so callers get no success or error value to check.
     */
    suspend fun markRead(
        conversationId: String,
        messageIds: List<String>
    )

    /**
     * Returns a plain Map of String to Long rather than a KusResult, unlike most calls here.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>

    /**
     * Takes both the satisfaction id and the conversation id, along with the response body to
     * post.
     */
    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData?
    ): KusResult<Boolean>
}
