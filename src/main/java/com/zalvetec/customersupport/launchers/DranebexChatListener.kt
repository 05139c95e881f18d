/*
 * Receives Dranebex chat callbacks and turns conversation creation into a hot flow of
 * ConversationCreated events; every other callback has an empty body. Because this is an object,
 * all collectors share one flow. It has no effect until
 * CustomerSupportLauncher.setCustomerSupportEventListener registers it with the SDK.
 */
package com.zalvetec.customersupport.launchers

import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object DranebexChatListener : KusChatListener {

    /**
     * With replay = 0, late collectors miss earlier events, and an event emitted while nobody is
     * collecting is lost. The one-slot buffer with DROP_OLDEST means that if two creations arrive
     * before a slow collector takes the first, the first is dropped.
     */
    private val _eventsConversationCreated =
        MutableSharedFlow<CustomerSupportEvent.ConversationCreated>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Read-only view, so callers can collect but not emit.
     */
    private val eventsConversationCreated: SharedFlow<CustomerSupportEvent.ConversationCreated> =
        _eventsConversationCreated

    fun getEventsConversationCreated(): SharedFlow<CustomerSupportEvent.ConversationCreated> {
        return eventsConversationCreated
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
    }

    override fun onAssistantEnded(conversation: KusConversation) {
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
    }

    override fun onConversationCreated(conversation: KusConversation) {
        // tryEmit is used because this callback is not a suspend function. With DROP_OLDEST it
        // never has to wait for a collector.
        _eventsConversationCreated.tryEmit(CustomerSupportEvent.ConversationCreated(conversationId = conversation.id))
    }

    override fun onConversationDeleted(conversation: KusConversation) {
    }

    override fun onConversationEnded(conversation: KusConversation) {
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
    }

    override fun onConversationUnended(conversation: KusConversation) {
    }

    override fun onCustomerDeleted() {
    }

    override fun onCustomerMerged(customerId: String) {
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
    }
}
