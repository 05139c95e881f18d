/*
 * Loads one conversation straight from the service, skipping any locally held copy, and returns it
 * after transformConversation. Blank ids are refused before any network call.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusConversationRepositoryImpl.fetchConversationBody(conversationId: String): KusResult<KusConversation> {
  if (conversationId.isBlank()) return KusResult.Error(
    KusApplicationException("Cannot fetch conversation with blank id")
  )
  return try {
    val conversation = service.getConversationById(conversationId)
    val transformedConversation = transformConversation(conversation)
    KusResult.Success(transformedConversation)
  } catch (e: Exception) {
    KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
    // The returned error holds only a fresh message; the original exception reaches only the log.
    KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
  }
}
