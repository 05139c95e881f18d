/*
 * Builds a KusEndChatViewModel from the stored conversation id and chat provider, and returns it
 * cast to T whatever class is requested.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider

internal class KusEndChatViewModelFactory(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KusEndChatViewModel(conversationId, chatProvider) as T
    }
}
