/*
 * Once a conversation result succeeds and is not deleted, subscribes to typing indicators and uses
 * the message stream for its id as the scope's source; otherwise nothing is emitted.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.observeChatMessages(emitter: LiveDataScope<KusResult<List<Any>>>, result: KusResult<KusConversation>) {
    if (result is KusResult.Success && !result.data.isConversationDeleted){
        subscribeToTypingIndicators()
        emitter.emitSource(chatMessageRepository.observeChatMessages(result.data.id))
    }
}
