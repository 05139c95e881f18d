/*
 * Fans chat events out to a thread-shared set of registered listeners. Registration, removal and
 * clearing lock on the set itself. Each event method copies the set under that lock and then calls
 * every listener outside it. The chatProvider callbacks forward into the matching on-method, so
 * provider events reach listeners by the same path.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * The set doubles as the lock object, so all access must synchronize on it.
 */
internal class KusListenerManagerImpl(
    private val _chatListeners: MutableSet<KusChatListener> = mutableSetOf()
) : KusListenerManager, KusChatListener {

    /**
     * Copying under the lock lets callbacks run without holding it, so a listener may add or
     * remove listeners during dispatch without a concurrent-modification error. A listener removed
     * mid-dispatch still gets the current event.
     */
    private fun lockSafeChatListeners(): Set<KusChatListener> {
        synchronized(_chatListeners) {
            return _chatListeners.toSet()
        }
    }

    /**
     * Adding an equal listener twice keeps one entry, so it is notified once.
     */
    override fun addChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.add(listener)
        }
    }

    /**
     * Provider events reuse the on-method fan-out rather than iterating themselves.
     */
    override fun chatProviderConversationCreated(conversation: KusConversation) {
        onConversationCreated(conversation)
    }

    /**
     * The merged customer id passes through unchanged to onCustomerMerged.
     */
    override fun chatProviderCustomerMerged(newCustomerId: String) {
        onCustomerMerged(newCustomerId)
    }

    override fun chatProviderSatisfactionSubmitted(
        conversationId: String,
        satisfaction: KusSatisfaction
    ) {
        onSatisfactionEventReceived(conversationId, satisfaction)
    }

    override fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int) {
        onUnreadCountChange(conversationId, unreadCount)
    }

    override fun clear() {
        synchronized(_chatListeners) {
            _chatListeners.clear()
        }
    }

    /**
     * Every on-method follows this pattern: snapshot, then call each listener in the set's
     * iteration order.
     */
    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        lockSafeChatListeners().forEach { it.onAgentIsTyping(conversationId, typingIndicator) }
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        lockSafeChatListeners().forEach { it.onAgentJoined(conversationId, agent) }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { it.onAssistantEnded(conversation) }
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        lockSafeChatListeners().forEach { it.onChatMessageReceived(conversationId, chatMessage) }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        lockSafeChatListeners().forEach { it.onConversationCreated(conversation) }
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        lockSafeChatListeners().forEach { it.onConversationDeleted(conversation) }
    }

    override fun onConversationEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { it.onConversationEnded(conversation) }
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        lockSafeChatListeners().forEach {
            it.onConversationLastMessageAtChanged(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        lockSafeChatListeners().forEach { it.onConversationMerged(source, target) }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        lockSafeChatListeners().forEach { it.onConversationUnended(conversation) }
    }

    override fun onCustomerDeleted() {
        lockSafeChatListeners().forEach { it.onCustomerDeleted() }
    }

    override fun onCustomerMerged(customerId: String) {
        lockSafeChatListeners().forEach { it.onCustomerMerged(customerId) }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        lockSafeChatListeners().forEach { it.onPreviewChanged(conversationId, preview) }
    }

    override fun onSatisfactionEventReceived(
        conversationId: String,
        satisfaction: KusSatisfaction
    ) {
        lockSafeChatListeners().forEach {
            it.onSatisfactionEventReceived(conversationId, satisfaction)
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        lockSafeChatListeners().forEach { it.onUnreadCountChange(conversationId, unreadCount) }
    }

    /**
     * Removing a listener that is not registered changes nothing.
     */
    override fun removeChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.remove(listener)
        }
    }
}
