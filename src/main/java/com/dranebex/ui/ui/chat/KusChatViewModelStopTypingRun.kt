/*
 * Tells the chat provider that the customer has stopped typing in the conversation.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusTypingStatus

internal suspend fun KusChatViewModel.stopTypingAfterDelayRunBody(conversationId: String) {
    chatProvider.sendTypingStatus(conversationId, KusTypingStatus.CUST_TYPING_ENDED)
}
