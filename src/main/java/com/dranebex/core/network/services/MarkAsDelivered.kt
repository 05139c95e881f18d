package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

/**
 * Adds a message action on PubNub with action type "delivery" and value "success"
 *
 * @param messageTimeToken token of message to add message action to
 * @param channelName the name of the channel used by PubNub
 */
internal suspend fun KusPubnubService.markAsDeliveredBody(
    messageTimeToken: Long,
    channelName: String
) {
    try {
                val messageAction = PNMessageAction("delivery",
                        "success",
                        messageTimeToken)

        // This goes through the meta client, not the conversation client. Failures are only
        // logged, so the caller never learns whether the mark was stored.
        _pubnubMeta.addMessageAction(
            channelName,
            messageAction
        ).await()
    } catch (exception: Exception) {
        KusLog.kusLogError(
            "Error while marking message as delivered in pubnub",
            exception
        )
    }
}
