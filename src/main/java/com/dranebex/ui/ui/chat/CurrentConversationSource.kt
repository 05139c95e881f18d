/*
 * Pipes the repository's current-conversation LiveData into the given builder scope, replacing any
 * source it emitted before.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.currentConversationSource(emitter: LiveDataScope<KusResult<KusConversation>>) {
    emitter.emitSource(chatMessageRepository.getCurrentConversationLiveData())
}
