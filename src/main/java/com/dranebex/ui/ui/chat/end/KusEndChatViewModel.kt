/*
 * Holds the end-chat state for one conversation. It starts at Success(false), and endChat moves it
 * through Loading to Success(true) on provider success, or to a logged Success(false) on error.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.launch

internal class KusEndChatViewModel(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModel() {

    private val _chatEndedEvent = MutableLiveData<KusResult<Boolean>>()
    val chatEndedEvent: LiveData<KusResult<Boolean>> = _chatEndedEvent

    init {
        // Seeds a non-loading value, so the fragment's first observation restores the button
        // instead of waiting.
        _chatEndedEvent.postValue(KusResult.Success(false))
    }

    fun endChat() {
        viewModelScope.launch {
            // postValue hands the value to the main thread, and if a later post arrives before
            // delivery, observers may see only the newer value.
            _chatEndedEvent.postValue(KusResult.Loading)
            when (val result = chatProvider.endConversation(conversationId)) {
                is KusResult.Success -> {
                    _chatEndedEvent.postValue(KusResult.Success(true))
                }
                is KusResult.Error -> {
                    KusLog.kusLogDebug("Error ending chat ${result.exception.localizedMessage}")
                    // Failure is reported as false, so the sheet stays open with its label
                    // restored and no separate error shown.
                    _chatEndedEvent.postValue(KusResult.Success(false))
                }
                else -> {}
            }
        }
    }
}
