package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository

/**
 * The chat operations of the SDK, over its repositories and the realtime channel.
 */
internal class KusChatProviderImpl(
    private val chatSettingRepository: KusChatSettingRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val userRepository: KusUserRepository,
    private val assistantRepository: KusAssistantRepository,
    private val conversationRepository: KusConversationRepository,
    private val chatMessageRepository: KusChatMessageRepository,
    private val pubnubApi: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
) : KusChatProvider {

    override suspend fun init(): KusResult<Boolean> = when (val settings = chatSettingRepository.getChatSettings()) {
        is KusResult.Success -> {
            if (trackingTokenRepository.getToken() != null) pubnubApi.checkOrSubscribe()
            KusResult.Success(true)
        }
        is KusResult.Error -> KusResult.Error(settings.exception)
        else -> KusResult.Error(KusApplicationException("Chat settings not loaded"))
    }

    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        val result = userRepository.login(jwtToken)
        if (result is KusResult.Success) {
            result.data.token?.let {
                trackingTokenRepository.saveTrackingToken(
                    KusTrackingToken(token = it, customerId = result.data.customerId, verified = result.data.verified)
                )
            }
            pubnubApi.initAndSubscribe()
            chatMessageRepository.markNewAgentMessagesDelivered()
        }
        return result
    }

    override fun logOut() {
        pubnubApi.resetPubnub()
        trackingTokenRepository.clear()
        userRepository.clear()
        assistantRepository.clear()
        conversationRepository.clear()
        chatMessageRepository.clear()
    }

    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>> =
        conversationRepository.fetchConversations(page, pageSize, chatSettingRepository.getChatSettings().dataOrNull?.brandId())

    override suspend fun getChatSettings(): KusResult<KusChatSetting> = chatSettingRepository.getChatSettings()

    override fun observeUnreadCount(): LiveData<Int> = conversationRepository.observeUnreadCount().map { it.values.sum() }

    override fun observeActiveConversationIds(): LiveData<List<String>> = conversationRepository.observeActiveConversationIds()

    override suspend fun getInitialMessages(): KusResult<List<KusChatMessage>> =
        when (val settings = chatSettingRepository.getChatSettings()) {
            is KusResult.Success -> KusResult.Success(
                listOfNotNull(settings.data.greeting?.takeIf { it.isNotBlank() }).map {
                    KusChatMessage(
                        body = it, direction = KusChatMessageDirection.AGENT, directionType = null,
                        createdAt = System.currentTimeMillis(), template = null, lang = null,
                    )
                }
            )
            is KusResult.Error -> KusResult.Error(settings.exception)
            else -> KusResult.Error(KusApplicationException("Chat settings not loaded"))
        }

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> =
        when (val settings = chatSettingRepository.getChatSettings()) {
            is KusResult.Success -> KusResult.Success(
                if (!settings.data.enabled) KusChatAvailability.KUS_DISABLED
                else settings.data.availability ?: KusChatAvailability.KUS_ONLINE
            )
            is KusResult.Error -> KusResult.Error(settings.exception)
            else -> KusResult.Error(KusApplicationException("Chat settings not loaded"))
        }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        userRepository.describeCustomer(describeAttributes)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.fetchConversation(conversationId).nonNull(conversationId)

    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialAgentMessages: List<String>?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        val settings = chatSettingRepository.getChatSettings().dataOrNull
        val created = conversationRepository.createConversation(
            title = title ?: messages.firstOrNull(),
            assistant = settings?.assistantId(),
            brandId = settings?.brandId(),
            attributes = attributes.orEmpty(),
        )
        if (created !is KusResult.Success) return KusResult.Error((created as? KusResult.Error)?.exception ?: KusApplicationException("Conversation not created"))
        val conversation = created.data
        pubnubApi.checkOrSubscribe()
        val sent = mutableListOf<KusChatMessage>()
        messages.forEachIndexed { index, message ->
            val result = sendMessageWithAttachments(
                body = message,
                messageAction = messageAction ?: KusMessageAction(message, message),
                attachments = if (index == messages.lastIndex) attachments else emptyList(),
                conversationId = conversation.id,
                isFirstMessage = index == 0,
                lastDeflectionData = lastDeflectionData,
                initialAgentMessages = if (index == 0) initialAgentMessages else null,
            )
            when (result) {
                is KusResult.Success -> sent += result.data
                is KusResult.Error -> return KusResult.Error(result.exception)
                else -> Unit
            }
        }
        listenerManager.chatProviderConversationCreated(conversation)
        return KusResult.Success(conversation to sent)
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.endConversation(conversationId).nonNull(conversationId)

    override suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any>): KusResult<Boolean> =
        when (val result = conversationRepository.describeConversation(conversationId, customAttributes)) {
            is KusResult.Success -> KusResult.Success(true)
            is KusResult.Error -> KusResult.Error(result.exception)
            else -> KusResult.Error(KusApplicationException("Conversation $conversationId not described"))
        }

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?> =
        KusResult.Error(KusApplicationException("Business schedule $scheduleId can't be overridden by this org"))

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?> =
        chatSettingRepository.overrideBrand(brandId).also { if (it is KusResult.Success) pubnubApi.initAndSubscribe() }

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> =
        assistantRepository.getAssistant(assistantId).also {
            if (it is KusResult.Success) chatSettingRepository.assistantOverride = assistantId
        }

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> =
        overrideAssistant(activeAssistant.assistantId)

    override suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        initialAgentMessages: List<String>?,
    ): KusResult<KusChatMessage> {
        val uploaded = if (attachments.isEmpty()) emptyList() else when (val result = chatMessageRepository.uploadAttachments(attachments)) {
            is KusResult.Success -> result.data
            is KusResult.Error -> return KusResult.Error(result.exception)
            else -> emptyList()
        }
        return chatMessageRepository.sendMessageWithAttachment(
            message = body,
            payload = messageAction.value.takeIf { it != body },
            lastDeflectionData = lastDeflectionData,
            attachments = uploaded,
            conversationId = conversationId,
            initialMessages = if (isFirstMessage) initialAgentMessages else null,
        )
    }

    override fun addChatListener(listener: KusChatListener) = listenerManager.addChatListener(listener)

    override fun removeChatListener(listener: KusChatListener) = listenerManager.removeChatListener(listener)

    override fun removeAllListeners() = listenerManager.clear()

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.getConversation(conversationId).nonNull(conversationId)

    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubApi.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubApi.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override fun sendPresenceActivity(presence: KusPresenceEvent) = pubnubApi.sendPresenceActivity(presence)

    override suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean> =
        chatMessageRepository.sendTypingStatus(conversationId, typingStatus)

    override suspend fun fetchChatMessages(conversationId: String, page: Int, pageSize: Int, startTimeToken: Long?): KusResult<List<Any>> =
        chatMessageRepository.fetchChatMessages(conversationId, page, pageSize, startTimeToken)

    override suspend fun getHistoricChatMessages(conversationId: String, page: Int, pageSize: Int): KusResult<List<Any>> =
        chatMessageRepository.fetchHistoricChatMessages(conversationId, page, pageSize)

    override suspend fun getChatMessagesBeforeTimestamp(conversationId: String, timeStamp: Long?, pageSize: Int): KusResult<List<Any>> =
        chatMessageRepository.fetchChatMessagesBeforeTimestamp(conversationId, timeStamp, pageSize)

    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        conversationRepository.markRead(conversationId, messageIds)
        listenerManager.chatProviderUnreadCountChange(conversationId, 0)
    }

    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long> =
        pubnubApi.getLastReadTimestamp(channelNames).orEmpty()

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction> =
        when (val result = conversationRepository.submitSatisfactionForm(conversationSatisfactionId, response, conversationId)) {
            is KusResult.Success -> result.data?.let {
                listenerManager.chatProviderSatisfactionSubmitted(conversationId, it)
                KusResult.Success(it)
            } ?: KusResult.Error(KusApplicationException("No satisfaction returned for $conversationId"))
            is KusResult.Error -> KusResult.Error(result.exception)
            else -> KusResult.Error(KusApplicationException("Satisfaction not submitted"))
        }

    override suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData?
    ): KusResult<Boolean> = describeConversation(
        conversationId,
        mapOf("kbDeflection" to (articleDeflection ?: return KusResult.Error(KusApplicationException("No articles were shown"))))
    )

    private fun <T> KusResult<T?>.nonNull(conversationId: String): KusResult<T> = when (this) {
        is KusResult.Success -> data?.let { KusResult.Success(it) }
            ?: KusResult.Error(KusApplicationException("Conversation $conversationId not found"))
        is KusResult.Error -> KusResult.Error(exception)
        else -> KusResult.Error(KusApplicationException("Conversation $conversationId not loaded"))
    }
}
