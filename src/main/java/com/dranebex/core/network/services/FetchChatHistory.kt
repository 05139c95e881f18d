/*
 * Fetches a channel's message history from the conversation PubNub client, timetokens included,
 * and turns it into a plain list. Failures are logged and returned as an error result instead of
 * being thrown.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.pubnub.asList
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusPubnubService.fetchChatHistoryBody(
    startTimeToken: Long?,
    channelName: String
): KusResult<List<Any>> {
    KusLog.kusLogDebug("Fetching pubnub history with timeToken: $startTimeToken")
    try {
        val response =
                _pubnubConvo.history(channel = channelName, start = startTimeToken, includeTimetoken = true).await()

        // A null response becomes an empty list, so a success never carries null.
        val appSupportedPrePubNubMessages =
                response?.let { it.asList() } ?: emptyList()
        return KusResult.Success(appSupportedPrePubNubMessages)
    } catch (exception: Exception) {
        KusLog.kusLogError("Error while fetching chat history", exception)
        return KusResult.Error(exception)
    }
}
