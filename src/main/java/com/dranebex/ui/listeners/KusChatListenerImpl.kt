/*
 * Routes chat events from the core layer into two UI repositories, one for conversations and one
 * for chat messages. Most handlers launch a coroutine on the class's own scope, so repository work
 * runs on Dispatchers.Default instead of the caller's thread. Typing, customer-merge and
 * customer-delete events update the repositories directly on the caller's thread. When one event
 * touches both repositories, they are called one after the other inside a single coroutine.
 * Notifications are shown only when the message repository reports that it did not already take
 * the event.
 */
package com.dranebex.ui.listeners

import android.content.Context
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob

/**
 * Because the job is a SupervisorJob, an exception in one launched handler does not cancel the
 * other handlers or stop later launches on the same scope.
 */
internal class KusChatListenerImpl(
    private val conversationRepository: KusUiConversationRepository,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    private val chatProvider: KusChatProvider,
    internal val context: Context,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
) : KusChatListener {

    /**
     * Deleted, unended, ended and assistant-ended events all share the same upsert path, and the
     * repository stores whatever state the passed conversation carries.
     */
    override fun onConversationDeleted(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationDeleted $conversation")
        addOrReplace(conversation)
    }

    override fun onConversationUnended(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUnended $conversation")
        addOrReplace(conversation)
    }

    override fun onConversationEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationEnded $conversation")
        addOrReplace(conversation)
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        chatMessageRepository.updateAgentTyping(conversationId, typingIndicator)
    }

    /**
     * Creation is only logged, and nothing is written to either repository here.
     */
    override fun onConversationCreated(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationCreated $conversation")
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        KusLog.kusLogDebug("onConversationMerged source: $source target: $target")
        // Both calls run in one coroutine, so message state for the merge is updated before
        // conversation state.
        scope.launch {
            chatMessageRepository.onConversationMerged(source, target)
            conversationRepository.onConversationMerged(source, target)
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUpdated $conversation")
        addOrReplace(conversation)
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        KusLog.kusLogDebug("onSatisfactionEventReceived $satisfaction")
        scope.launch {
            // If this returns false, a notification is shown instead, naming the organisation as
            // the sender.
            val satisfactionHandledInChat = chatMessageRepository.onSatisfactionReceived(conversationId, satisfaction)
            if(!satisfactionHandledInChat) {
                val defaultOrgName = chatMessageRepository.getOrgAsUser()
                KusNotificationService.showSatisfactionNotification(conversationId, defaultOrgName, satisfaction, context)
            }
        }
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        KusLog.kusLogDebug("onAgentUpdate $conversationId $agent")
        scope.launch {
            // The chat screen is refreshed only on Success, with the conversation the repository
            // returns. A failed result is dropped without logging.
            val result = conversationRepository.addAgent(conversationId, agent)
            if (result is KusResult.Success) {
                chatMessageRepository.updateIfCurrentConversation(result.data)
            }
        }
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        scope.launch {
            conversationRepository.updateLastMessageAt(conversationId, lastMessageAt)
        }
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        scope.launch {
            // Any direction other than AGENT is dropped before the repository is touched.
            if (chatMessage.direction != KusChatMessageDirection.AGENT) return@launch
            val messageIgnored = chatMessageRepository.addOrIgnoreChatMessage(conversationId, chatMessage)
            // If the options are null, the comparison with true is false, so no notification is
            // shown.
            if(!messageIgnored && chatMessage.sentByUser != null && Dranebex.getDranebexOptions()?.showInAppNotifications == true) {
                KusNotificationService.showInAppNotification(chatMessage, context)
            }
        }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        scope.launch {
            conversationRepository.updatePreview(conversationId, preview)
        }
    }

    override fun onCustomerMerged(customerId: String) {
        KusLog.kusLogDebug("onCustomerMerged $customerId")
        // The conversation list is cleared synchronously. Then, only while the UI is visible, an
        // ONLINE presence event is sent again.
        conversationRepository.clear()
        if (Dranebex.isVisible())
            chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
    }

    override fun onCustomerDeleted() {
        KusLog.kusLogDebug("onCustomerDeleted")
        // The message repository is reset before the conversation list is cleared.
        chatMessageRepository.onCustomerDeleted()
        conversationRepository.clear()
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        scope.launch {
            conversationRepository.updateUnreadCount(conversationId, unreadCount)
        }
    }

    /**
     * Within one event, the conversation is stored before the chat screen is refreshed. Coroutines
     * for separate events may still interleave on Dispatchers.Default.
     */
    private fun addOrReplace(conversation: KusConversation) {
        scope.launch {
            conversationRepository.addOrReplace(conversation)
            chatMessageRepository.updateIfCurrentConversation(conversation)
        }
    }
}
