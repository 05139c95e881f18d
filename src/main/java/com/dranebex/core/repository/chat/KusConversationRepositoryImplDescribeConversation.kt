/*
 * Sends a conversation's custom attributes to the service's describe endpoint and wraps the
 * outcome in a KusResult. Success carries the service reply, and every exception is logged and
 * returned unchanged inside KusResult.Error.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.utils.log.KusLog
import retrofit2.HttpException

internal suspend fun KusConversationRepositoryImpl.describeConversationBody(
  conversationId: String,
  customAttributes: Map<String, Any>
): KusResult<KusObjectBaseModel> {
  return try {
    KusLog.kusLogDebug("Describing conversation with id $conversationId and attributes $customAttributes")
    val body =
      KusConversationDescribeNetworkPostBody(customAttributes = customAttributes)
    val result = service.describeConversation(conversationId, body)
    KusResult.Success(result)
  } catch (e: Exception) {
    if (e is HttpException) {
      // An HTTP 400 gets a message pointing at the custom attributes; other HTTP codes and
      // non-HTTP failures share the generic message.
      if (e.code() == 400) {
        KusLog.kusLogError("Error while calling describe. Please check the custom attributes are present in Dranebex Conversation Klass ${e.localizedMessage}")
      } else {
        KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
      }
    } else {
      KusLog.kusLogError("Error while calling describe. ${e.localizedMessage}")
    }
    KusResult.Error(e)
  }
}
