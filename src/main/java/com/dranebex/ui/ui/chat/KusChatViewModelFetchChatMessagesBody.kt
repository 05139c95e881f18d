/*
 * Fetches messages for the given or current conversation. It skips the fetch if one is already
 * flagged, and sets isFetchingMsgs around the repository call.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.fetchChatMessagesBody(
    forceConversationId: String?,
    isRefreshing: Boolean
) {
    // A null or blank forced id falls back to the stored conversation id.
    val conversationId = if (forceConversationId.isNullOrBlank()) _conversationId.value else forceConversationId
    
    if (isFetchingMsgs.value == true) {
        return
    }
    
    if (conversationId.isNullOrBlank()) {
        isFetchingMsgs.postValue(false)
        return
    }
    isFetchingMsgs.postValue(true)
    chatMessageRepository.fetchChatMessages(conversationId, isRefreshing)
    
    isFetchingMsgs.postValue(false)
}
