/*
 * Passes a successful result's data list on for conversion into UI messages.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult

internal suspend fun KusChatViewModel.chatResponseUpdate(result: KusResult<List<Any>>) {
    convertChatResponseToUIModel((result as KusResult.Success<List<Any>>).data)
}
