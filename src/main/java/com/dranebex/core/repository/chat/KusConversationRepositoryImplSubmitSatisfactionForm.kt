/*
 * Submits a satisfaction form response, then publishes the rating through pubnubService on the
 * conversation's first CONVERSATION-type channel, found via getConversation.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusConversationRepositoryImpl.submitSatisfactionFormBody(
  conversationSatisfactionId: String,
  response: KusSatisfactionNetworkPostBody
): KusResult<KusSatisfaction> {
  return try {
    KusLog.kusLogDebug("Submitting csat for conversationSatisfactionId $conversationSatisfactionId and response $response")
    val csatResponse = service.submitSatisfactionForm(conversationSatisfactionId, response)
    // A null conversationId becomes an empty string; if the lookup does not succeed, the pubnub
    // step is skipped and the submission still returns Success.
    getConversation(csatResponse.conversationId ?: "").let {
      if (it is KusResult.Success) {
        // If the conversation is found but has no CONVERSATION channel, this returns Error, even
        // though the form has already been submitted.
        val channelName = it.data.channelInfo.data.channels.firstOrNull { channelInfoData ->
          channelInfoData.type == KusChannelType.CONVERSATION.value
        }?.name ?: return KusResult.Error(
          KusApplicationException("Error while submitSatisfactionForm. Channel name not found in pubnub")
        )
        pubnubService.addSatisfactionRating(csatResponse, channelName)
      }
    }
    KusResult.Success(csatResponse)
  } catch (e: Exception) {
    KusLog.kusLogError("Error while calling submitSatisfactionForm", e)
    KusResult.Error(e)
  }
}
