/*
 * Refetches a conversation and then its messages, and deletes local messages if the refetched
 * conversation is closed.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.retryFetchConversationBody(fetchConversationId: String?) {
    val conversationId: String? =
        fetchConversationId ?: conversation.value?.dataOrNull?.id
    // This is false when no conversation is loaded, so the method returns even if an explicit id
    // was passed.
    val canSendMessageToConversation = conversation.value?.dataOrNull?.isDeleted == false
    if (conversationId.isNullOrBlank() || !canSendMessageToConversation) {
        return
    }
    
    val fetchedConversation = chatMessageRepository.fetchCurrentConversation(conversationId)
    fetchChatMessages(conversationId)
    if (fetchedConversation.dataOrNull?.isConversationClosed == true) {
        chatUiData.value?.localMessages?.let { deleteLocalMessages(it) }
    }
}
