package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope

internal suspend fun KusChatViewModel.currentConversationSource(emitter: LiveDataScope<Any>) {
    // Forwards the repository's current conversation LiveData through the emitter.
    emitter.emitSource(chatMessageRepository.currentConversationLiveData)
}
