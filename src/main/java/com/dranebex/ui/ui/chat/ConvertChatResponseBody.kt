/*
 * Rebuilds the chat screen state from a mixed list of response items. Split messages become UI
 * messages in order, a satisfaction item becomes the satisfaction model, and the quick reply is
 * taken from the whole list, with any articles handed to the knowledge-base repository. A
 * new-messages marker may be inserted before everything is posted to the UI-data and scroll-button
 * LiveData.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUIEventType
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.model.asUIModel

internal suspend fun KusChatViewModel.convertChatResponseBody(chatResponse: List<Any>) {
    val modelList = mutableListOf<KusUIChatMessage>()
    var chatSatisfaction: KusUIChatSatisfaction? = null
    var quickReply: KusUiTemplate? = null

    // Work on a snapshot of the response
    val responseCopy = mutableListOf<Any>().apply { addAll(chatResponse) }

    // Each message conversion also receives the item after it. Other item types add nothing here,
    // and a later satisfaction item replaces an earlier one.
    responseCopy.forEachIndexed { idx, obj ->
        when (obj) {
            is KusSplitChatMessage -> {
                modelList.add(
                    convertToChatMessage(
                        idx,
                        obj,
                        responseCopy.getOrNull(idx + 1),
                        chatResponse.size,
                    )
                )
            }
            is KusSatisfaction -> {
                chatSatisfaction = obj.asUIModel(
                    user = getUser(null)
                )
            }
        }
    }

    quickReply = extractQuickReply(responseCopy)
    (quickReply as? KusQuickReply)?.articles?.let {
        kbRepository.setLastReceivedDeflectionArticles(it)
    }

    // Handle new message indicator
    // We need to show the indicator if the user has scrolled up and a new agent message has been received.
    val last1 = _chatUiData.value?.chatMessages?.lastOrNull()
    val last2 = modelList.lastOrNull()
    // True when messages were already shown and the newest converted message is not equal to the
    // last one shown.
    val hasNewMessages = last1 != null && last1 != last2
    // The first new message from another party, while the scroll button is showing, records where
    // the marker goes. Later updates reinsert it at that stored index, because the list is rebuilt
    // from scratch on every call.
    if (lastSeenIndex == null && hasNewMessages && last2 is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        // The marker goes right after the old last message. For example, 10 shown messages give index 10.
        lastSeenIndex = _chatUiData.value?.chatMessages?.let { it.size }
        modelList.add(
            lastSeenIndex!!,
            KusUIChatMessage.KusChatEvent(
                messageId = "123",
                event = KusUIEventType.NEW_MESSAGES,
            )
        )
    } else if (lastSeenIndex != null && last2 is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        modelList.add(
            lastSeenIndex!!,
            KusUIChatMessage.KusChatEvent(
                messageId = "123",
                event = KusUIEventType.NEW_MESSAGES,
            )
        )
    }
    // Keeps the other fields of existing UI data, or builds fresh data on the first post.
    _chatUiData.postValue(_chatUiData.value?.copy(
            chatMessages = modelList,
            chatSatisfaction = chatSatisfaction,
            quickReply = quickReply
        ) ?: ChatUiData(
            chatMessages = modelList,
            chatSatisfaction = chatSatisfaction,
            quickReply = quickReply
        )
    )
    // When no scroll-button state exists yet, this posts null.
    _showScrollButton.postValue(
        _showScrollButton.value?.copy(shouldShowButton = hasNewMessages)
    )
}
