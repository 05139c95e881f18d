/*
 * Returns a conversation by id, preferring the in-memory _conversations list and falling back to
 * the service only when no entry matches. Either source passes through transformConversation
 * before being wrapped in Success.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.sync.withLock

internal suspend fun KusConversationRepositoryImpl.getConversationBody(conversationId: String): KusResult<KusConversation> {
  return when {
    conversationId.isBlank() -> KusResult.Error(
      KusApplicationException("Cannot fetch conversation with blank id")
    )
    else -> {
      try {
        // The lock covers only the list search; the elvis fallback runs after it is released, so a
        // network call never holds conversationsLock.
        val conversation = conversationsLock.withLock {
          _conversations.find { it.id == conversationId }
        } ?: service.getConversationById(conversationId)
        val transformedConversation = transformConversation(conversation)
        KusResult.Success(transformedConversation)
      } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
        KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
      }
    }
  }
}
