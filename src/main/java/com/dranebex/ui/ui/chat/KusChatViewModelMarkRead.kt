/*
 * Marks new messages read for a loaded conversation. It passes the name of the first
 * conversation-type channel and whether the view was hidden.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.markReadBody(
    currentConversation: KusResult.Success<KusConversation>,
    fragmentDestroyedOrPaused: Boolean
) {
    // This is null when channel info is missing or when no channel has the conversation type
    // value.
    val chatChannel = currentConversation.dataOrNull?.channelInfo?.data?.channels?.firstOrNull {
        it.type == KusChannelType.CONVERSATION.value
    }?.name
    chatMessageRepository.markNewMessagesRead(
        conversationId = currentConversation.data.id,
        conversationChannelName = chatChannel,
        viewWasHidden = fragmentDestroyedOrPaused
    )
}
