/*
 * Turns a chat-message fetch result into an error event, reporting errors only while a refresh is
 * in progress. Errors whose message mentions UnknownHostException produce no error, authorization
 * failures become AUTH_ERROR, and any other error becomes OTHER_ERROR. Every other case wraps
 * null.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIChatMessageError

internal object KusChatViewModelErrorFetchingMessagesEvent :
    Function2<KusResult<List<Any>>, Boolean, KusEvent<KusUIChatMessageError?>> {
    override fun invoke(
        chatMessagesResult: KusResult<List<Any>>,
        isRefreshing: Boolean,
    ): KusEvent<KusUIChatMessageError?> {
        var errorType: KusUIChatMessageError? = null
        if (isRefreshing) {
            when (chatMessagesResult) {
                is KusResult.Error -> {
                    KusLog.kusLogDebug("chatMessageResult exception: " + chatMessagesResult.exception.message)
                    errorType = when {
                        // The message text is checked before the type, so an error with the
                        // message "UnknownHostException: ..." yields null even if the exception is
                        // a KusAuthorizationException.
                        chatMessagesResult.exception.message?.contains("UnknownHostException") == true ->
                            null
                        
                        chatMessagesResult.exception is KusAuthorizationException ->
                            KusUIChatMessageError.AUTH_ERROR
                        
                        else ->
                            KusUIChatMessageError.OTHER_ERROR
                    }
                }
                
                else -> {
                    errorType = null
                }
            }
        }
        if (errorType == null)
            return KusEvent(null)
        return KusEvent(errorType)
    }
}
