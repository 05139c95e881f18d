/*
 * Forwards a failed post's exception to the openNewConversationMap callback registered under
 * safeArgsConversationId, if one exists. The result must be a KusResult.Error, or the cast throws.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

internal fun KusChatViewModel.postMessageWithAttachmentsError(
    result: KusResult<Pair<KusConversation, List<KusChatMessage>>>
) {
    Dranebex.openNewConversationMap[safeArgsConversationId]?.invoke(KusResult.Error((result as KusResult.Error).exception))
}
