package com.dranebex.ui.utils.extensions

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
internal suspend fun MutableStateFlow<KusResult<*>>.addOrReplace(conversation: KusConversation) {
    // With no current data the list starts as just this conversation, so the lookup below finds it
    // and replaces it with itself, never adding a duplicate.
    val currentConversations = (value.dataOrNull as List<KusConversation>?)?.toMutableList()
        ?: mutableListOf(conversation)

    val index = currentConversations.indexOfFirst { it.id == conversation.id }

    if (index == -1) {
        currentConversations.add(conversation)
    } else {
        // Replacing in place keeps the conversation's position.
        currentConversations[index] = conversation
    }

    emit(KusResult.Success(currentConversations))
}

// Puts the item first, followed by the current items without duplicates
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> MutableStateFlow<KusResult<*>>.addToStart(item: T) {
    val latestConversations = mutableSetOf(item)
    // An equal entry already in the set is not added again, so the item keeps first place.
    latestConversations.addAll((value.dataOrNull as List<T>?)?.toMutableSet() ?: mutableSetOf())
    emit(KusResult.Success(latestConversations.toList()))
}
