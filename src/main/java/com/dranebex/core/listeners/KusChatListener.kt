package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * Chat events of the SDK, handed to the app's listeners.
 */
interface KusChatListener {
    fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator)
    fun onAgentJoined(conversationId: String, agent: KusUser)
    fun onAssistantEnded(conversation: KusConversation)
    fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage)
    fun onConversationCreated(conversation: KusConversation)
    fun onConversationDeleted(conversation: KusConversation)
    fun onConversationEnded(conversation: KusConversation)
    fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long)
    fun onConversationMerged(source: KusConversation, target: KusConversation)
    fun onConversationUnended(conversation: KusConversation)
    fun onCustomerDeleted()
    fun onCustomerMerged(customerId: String)
    fun onPreviewChanged(conversationId: String, preview: KusConversationPreview)
    fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction)
    fun onUnreadCountChange(conversationId: String, unreadCount: Int)
}
