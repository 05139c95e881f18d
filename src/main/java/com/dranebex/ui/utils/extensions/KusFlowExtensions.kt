package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

/** Puts [conversation] in the list, in place of its older copy or at its end. */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) {
    Handler(Looper.getMainLooper()).post {
    val currentConversations = value?.dataOrNull?.toMutableList() ?: mutableListOf()

    val index = currentConversations.indexOfFirst { it.id == conversation.id }

    if (index == -1) {
        currentConversations.add(conversation)
    } else {
        // Replacing in place keeps the conversation's position.
        currentConversations[index] = conversation
    }

    value = KusResult.Success(currentConversations)
    }
}

// Puts the item first, followed by the current items without duplicates
internal fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(item: T) {
    val latestConversations = mutableSetOf(item)
    // An equal entry already in the set is not added again, so the item keeps first place.
    latestConversations.addAll(value?.dataOrNull ?: emptyList())
    postValue(KusResult.Success(latestConversations.toList()))
}

/** Takes [conversation] out of the list. */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) {
    Handler(Looper.getMainLooper()).post {
    value = KusResult.Success(value?.dataOrNull.orEmpty().filter { it.id != conversation.id })
    }
}
