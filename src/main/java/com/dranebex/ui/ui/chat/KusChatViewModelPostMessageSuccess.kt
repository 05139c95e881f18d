/*
 * Hands the conversation from a successful post to the openNewConversationMap callback for
 * safeArgsConversationId, if one is registered, and drops the message list. The result must be a
 * Success, or the cast throws.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

internal fun KusChatViewModel.postMessageWithAttachmentsSuccess(result: KusResult<Pair<KusConversation, List<KusChatMessage>>>) {
    Dranebex.openNewConversationMap[safeArgsConversationId]?.invoke(
        KusResult.Success((result as KusResult.Success<Pair<KusConversation, List<KusChatMessage>>>).data.first)
    )
}
