/*
 * Receives PubNub subscribe callbacks for the chat SDK. It drops channel messages whose brand
 * conflicts with the chat settings, then routes each known event type to a handler that updates
 * the conversation, message, user or tracking-token repositories and notifies the listener
 * manager. Work starts in message(), which parses the event on the callback thread and then
 * launches one coroutine to run the brand check and the dispatch; most handlers launch further
 * coroutines on the same scope. Typing signals take a separate path through signal(). All
 * coroutines share one scope, backed by a SupervisorJob by default, so one failing child does not
 * cancel the others, and clear() cancels that scope.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asSessionUpdateEvent
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageBrandId
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.Tags
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The job parameter is used only to build the default scope; when a scope is passed in, job is
 * ignored, and clear() cancels whichever scope the instance holds.
 */
internal class KusPubnubListener(
    private val chatSettingsRepository: KusChatSettingRepository,
    private val chatMessageRepository: KusChatMessageRepository,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val job: Job = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher + job)
) : SubscribeCallback() {

    /**
     * Returns false only when the settings brand and the message brand are both non-blank and
     * differ. For example, settings "b1" with message "b2" gives false, while a message with no
     * brand gives true. A failed settings lookup yields a null setting, which lets every message
     * through.
     */
    private suspend fun canProceedWithMsgBrand(pnMessageResult: PNMessageResult): Boolean {
        val chatSetting: KusChatSetting? = chatSettingsRepository.getChatSettings().dataOrNull
        val showAllBrands = chatSetting?.showAllBrandsConversationHistory == true
        if (showAllBrands) {
            // We allow the message to be processed as it has explicitly added the brand setting
            // to ignore brand based filtering
            KusLog.kusLogDebug("${Tags.MSG_LISTENER} Message can be processed safely as 'showAllBrandsConversationHistory' is enabled in chat settings..")
            return true
        }
        val settingsBrand: String? = chatSetting?.brandId()?.takeIf { it.isNotBlank() }
        if (settingsBrand.isNullOrBlank()) {
            // We allow the message to be processed as we don't have settings brand,
            // So we have to allow every message because we cannot pre filter
            KusLog.kusLogDebug("${Tags.MSG_LISTENER} Message can be processed safely as the settings brand is unavailable..")
            return true
        }
        // takeIf turns a blank brand into null, so blank and missing brands are treated the same
        // way.
        val messageBrand = pnMessageResult.let { it.getMessageBrandId() }?.takeIf { it.isNotBlank() }
        if (messageBrand.isNullOrBlank()) {
            // Allow message to be processed as the settings brand is available and we cannot
            // find any brand in the message payload
            KusLog.kusLogDebug("${Tags.MSG_LISTENER} Message can be processed safely as it doesn't contain any brand information in the payload..")
            return true
        }
        return settingsBrand == messageBrand
    }

    /**
     * The parsed conversation is transformed and stored with addOrReplace before listeners hear of
     * it. A payload that cannot be parsed is dropped without any log beyond the debug line.
     */
    private fun onAssistantEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on assistant ended event received")
        val conversation =
            pnMessageResult.asConversation()
                ?: return
        scope.launch {
            val updatedConversation = conversationRepository.transformConversation(conversation)
            conversationRepository.addOrReplace(updatedConversation)
            listenerManager.onAssistantEnded(updatedConversation)
        }
    }

    /**
     * The deleted flag is set on the transformed copy. Here listeners are notified before the
     * repository marks the conversation deleted, which is the reverse of the store-then-notify
     * order in onAssistantEnded.
     */
    private fun onConversationDeleted(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation =
            pnMessageResult.asConversation()
                ?: return
        scope.launch {
            val updatedConversation = conversationRepository.transformConversation(conversation)
            updatedConversation.deleted = true
            listenerManager.onConversationDeleted(updatedConversation)
            conversationRepository.markConversationDeleted(updatedConversation)
        }
    }

    /**
     * Like onConversationDeleted, this notifies listeners first and then asks the repository to
     * mark the conversation ended.
     */
    private fun onConversationEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation =
            pnMessageResult.asConversation()
                ?: return
        scope.launch {
            val updatedConversation = conversationRepository.transformConversation(conversation)
            listenerManager.onConversationEnded(updatedConversation)
            conversationRepository.markConversationEnded(updatedConversation)
        }
    }

    /**
     * Needs both the source and target ids in the payload and both conversations in the local
     * repository; if any of the four lookups misses, the merge is dropped with no listener call.
     */
    private fun onConversationMerged(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation merged event received")
        val conversationMergeData = pnMessageResult.asKusConversationMergeData() ?: return
        val sourceConversationId =
            conversationMergeData.relationships?.source?.data?.id
                ?: return
        val targetConversationId =
            conversationMergeData.relationships?.target?.data?.id
                ?: return

        scope.launch {
            val sourceConversation =
                conversationRepository.getConversation(sourceConversationId)
                    .dataOrNull
                    ?: return@launch
            val targetConversation =
                conversationRepository.getConversation(targetConversationId)
                    .dataOrNull
                    ?: return@launch
            // mergedTo is set on the fetched source object only; nothing in this method writes it
            // back through the repository.
            sourceConversation.mergedTo = targetConversationId
            listenerManager.onConversationMerged(sourceConversation, targetConversation)
        }
    }

    /**
     * Listeners are told first, then the SDK is logged out. Any exception from getInstance or
     * logOut is caught and logged as the not-initialized case, so the coroutine does not fail.
     */
    private fun onCustomerDeleted() {
        scope.launch {
            listenerManager.onCustomerDeleted()

            // try to call logOut to reset internal state of SDK
            try {
                DranebexCore.getInstance().logOut()
            } catch (ex: Exception) {
                KusLog.kusLogDebug("Dranebex not initialized, no logout required")
            }
        }
    }

    /**
     * The three steps run in order in one coroutine: store the new customer id, re-run
     * initAndSubscribe, then notify listeners of the new id.
     */
    private fun onCustomerMerged(newCustomerId: String) {
        scope.launch {
            trackingTokenRepository.customerId = newCustomerId
            pubnubApi.initAndSubscribe()
            listenerManager.onCustomerMerged(newCustomerId)
        }
    }

    /**
     * Suspends inside the caller's coroutine instead of launching a new one, so the dispatching
     * coroutine in message() waits until this finishes.
     */
    private suspend fun onMessageReceived(pnMessageResult: PNMessageResult) =
        withContext(defaultDispatcher) {
            // The conversation id is the channel text before the first dash. For example,
            // "abc-123" gives "abc", and a channel with no dash yields the whole name.
            val conversationId = pnMessageResult.channel.split("-").first()
            val chatMessage =
                pnMessageResult.asChatMessage() ?: return@withContext

            val updatedMessageResult =
                chatMessageRepository.transformMessage(conversationId, chatMessage)
            // If the transform result is anything other than Success, the message is dropped
            // before any listener is called.
            if (updatedMessageResult !is KusResult.Success) return@withContext

            val updatedMessage = updatedMessageResult.data
            listenerManager.onChatMessageReceived(conversationId, updatedMessage)

            // A message without attachments previews its body, or "-" when the body is null. Any
            // attachment switches to an attachment preview keyed on direction.
            val preview =
                if (updatedMessage.attachments.isNullOrEmpty()) {
                    TextPreview(updatedMessage.body ?: "-")
                } else {
                    AttachmentPreview(updatedMessage.direction)
                }
            listenerManager.onPreviewChanged(conversationId, preview)

            // Only AGENT messages raise the unread count. For other directions the value stays
            // null, so the stored conversation keeps its count.
            val newUnreadCount: Int? =
                if (updatedMessage.direction == KusChatMessageDirection.AGENT) {
                    conversationRepository.incrementUnreadCountInMap(conversationId)
                        .also { unreadCount ->
                            listenerManager.onUnreadCountChange(
                                conversationId,
                                unreadCount
                            )
                        }
                } else {
                    null
                }
            // The conversation is re-read after the count change. If it is not found locally, the
            // lastMessageAt listener, agent-joined detection and the database update are all
            // skipped, although the message and preview listeners have already fired.
            val updatedConversation =
                conversationRepository.getConversation(conversationId)
            if (updatedConversation is KusResult.Success) {
                updatedConversation.data.run {
                    if (newUnreadCount != null) {
                        unreadMessageCount = newUnreadCount
                    }

                    this.preview = preview
                    lastMessageAt = updatedMessage.createdAt
                    listenerManager.onConversationLastMessageAtChanged(
                        conversationId,
                        updatedMessage.createdAt
                    )

                    // A sender not yet in the conversation's user set triggers onAgentJoined and
                    // is added. Whether a user counts as new depends on the set's equality check
                    // for the user type.
                    updatedMessage.sentByUser?.let { user ->
                        val mutableUserSet = users?.toMutableSet() ?: mutableSetOf()
                        if (!mutableUserSet.contains(user)) {
                            listenerManager.onAgentJoined(conversationId, user)
                            mutableUserSet.add(user)
                            users = mutableUserSet
                        }
                    }
                    // Update in db as well
                    conversationRepository.addOrReplace(this)
                }
            }

            if (updatedMessage.direction == KusChatMessageDirection.AGENT) {
                // Mark only agent messages as delivered as we would never mark our own messages as delivered
                chatMessageRepository.markAsDelivered(conversationId, listOf(updatedMessage))
            }
        }

    /**
     * Every satisfaction event raises the unread count and sets a text preview from the form
     * introduction, or "-" when there is none.
     */
    private fun onSatisfactionEventReceived(pnMessageResult: PNMessageResult) {
        val conversationId = pnMessageResult.channel.split("-").first()
        val satisfaction = pnMessageResult.asSatisfaction() ?: return

        scope.launch {
            val newUnreadCount =
                conversationRepository.incrementUnreadCountInMap(conversationId)
            listenerManager.onUnreadCountChange(conversationId, newUnreadCount)
            listenerManager.onSatisfactionEventReceived(conversationId, satisfaction)
            val introduction = satisfaction.form?.introduction ?: "-"
            listenerManager.onPreviewChanged(conversationId, TextPreview(introduction))
        }
    }

    /**
     * A parse failure is logged as an error and the event is ignored.
     */
    private fun onSessionUpdate(pnMessageResult: PNMessageResult) {
        val sessionUpdateEvent =
            pnMessageResult.asSessionUpdateEvent()
                ?: run {
                    KusLog.kusLogError("Failed to parse session update message!")
                    return
                }

        // The lockedAt op value "remove" means the conversation was reopened. Any other value,
        // including null, falls to the customer-merge branch, which acts only if a non-blank new
        // customer id is present.
        when (sessionUpdateEvent.data?.changes?.attributes?.lockedAt?.op) {
            "remove" -> {
                // Conversation was unended -> restore it via API
                sessionUpdateEvent.conversationId?.takeIf { it.isNotBlank() }
                    ?.let { reopenConversation(it) }
            }
            else -> {
                // Session was merged -> new customer ID received
                sessionUpdateEvent
                    .data
                    ?.changes
                    ?.relationships
                    ?.customer
                    ?.after
                    ?.data
                    ?.id
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        onCustomerMerged(it)
                    }
            }
        }
    }

    /**
     * Listeners hear of the reopened conversation only when the repository call returns Success;
     * failures are silent.
     */
    private fun reopenConversation(conversationId: String) {
        scope.launch {
            conversationRepository.reopenConversation(conversationId).run {
                if (this is KusResult.Success) {
                    listenerManager.onConversationUnended(data)
                }
            }
        }
    }

    /**
     * After the scope is cancelled, running coroutines stop at their next suspension point and
     * later launches never run, so an instance cannot be reused after clear().
     */
    fun clear() {
        scope.cancel()
    }

    /**
     * The try block covers only parsing and launching; launch returns at once, so exceptions
     * thrown inside the launched coroutine are not caught here.
     */
    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("Pubnub message callback : $pnMessageResult")
        try {
            val messageObject =
                pnMessageResult.getMessageEvent()
            if (messageObject == null) {
                KusLog.kusLogError("Unable to parse message event")
                return
            }
            // Passing defaultDispatcher explicitly keeps this work off the callback thread even
            // when a custom scope with another dispatcher was injected.
            scope.launch(defaultDispatcher) {
                // Note: Always make sure this check runs on a non main thread
                val canProcessMessage = canProceedWithMsgBrand(pnMessageResult)
                if (!canProcessMessage) {
                    KusLog.kusLogInfo("${Tags.MSG_LISTENER} Message received from other brand, ignoring message..")
                    return@launch
                }

                // Apart from onMessageReceived, every handler either launches its own coroutine or
                // returns after parsing, so this coroutine ends right after dispatch in those
                // cases.
                when (messageObject.name) {
                    KusPubnubMessageEventType.AGENT_MESSAGE_RECEIVED,
                    KusPubnubMessageEventType.USER_MESSAGE_RECEIVED -> {
                        onMessageReceived(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_ENDED -> {
                        onConversationEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_DELETED -> {
                        onConversationDeleted(pnMessageResult)
                    }
                    KusPubnubMessageEventType.SESSION_UPDATE -> {
                        onSessionUpdate(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CSAT -> {
                        onSatisfactionEventReceived(pnMessageResult)
                    }
                    KusPubnubMessageEventType.ASSISTANT_ENDED -> {
                        onAssistantEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_MERGED -> {
                        onConversationMerged(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CUSTOMER_DELETED -> {
                        onCustomerDeleted()
                    }
                    else -> KusLog.kusLogDebug("Unknown message event type : ${messageObject.name}")
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub message event", e)
        }
    }

    /**
     * messageAction, objects, presence and status callbacks are only logged; they change no state.
     */
    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        KusLog.kusLogDebug("Pubnub messageAction callback : $pnMessageActionResult")
    }

    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
        KusLog.kusLogDebug("Pubnub objects callback : $objectEvent")
    }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
        KusLog.kusLogDebug("Pubnub presence callback : $pnPresenceEventResult")
    }

    /**
     * Only the three typing statuses listed below are forwarded; any other signal is ignored. A
     * parse exception from asTypingStatus is caught and logged.
     */
    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        try {
            val status = pnSignalResult.asTypingStatus()
            if (status == KusTypingStatus.USER_TYPING_STARTED ||
                status == KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED ||
                status == KusTypingStatus.USER_TYPING_ENDED
            ) {
                scope.launch(defaultDispatcher) {
                    val conversationId = pnSignalResult.channel.split("-").first()
                    // A signal without a publisher is dropped. A failed user lookup still sends
                    // the indicator, with a null agent.
                    val agentId = pnSignalResult.publisher ?: return@launch
                    val agent = userRepository.getUser(agentId).dataOrNull
                    val typingIndicator =
                        KusTypingIndicator(conversationId, agentId, agent, status)
                    listenerManager.onAgentIsTyping(conversationId, typingIndicator)
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub signal event", e)
        }
    }

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        KusLog.kusLogDebug("Pubnub Status callback : $pnStatus")
    }
}
