/*
 * Feeds the chat's `typingIndicator`. For a loaded conversation, it forwards the repository's
 * agent-typing stream for that id as UI models.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.toUiModel

// Emits the agent typing indicator of a loaded conversation as UI models.
internal suspend fun KusChatViewModel.collectTypingIndicator(
    result: KusResult<KusConversation>,
    scope: LiveDataScope<KusUITypingIndicator?>,
) {
    // Other results emit nothing, so observers keep whatever value they last received.
    if (result is KusResult.Success) {
        scope.emitSource(
            chatMessageRepository
                .observeAgentTypingIndicator(result.data.id)
                .map { it?.toUiModel() }
        )
    }
}
