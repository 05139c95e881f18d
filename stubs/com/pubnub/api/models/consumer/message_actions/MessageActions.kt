// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.models.consumer.message_actions

data class PNMessageAction(val type: String, val value: String, val messageTimetoken: Long) {
    var uuid: String? = null
    var actionTimetoken: Long? = null
}

data class PNAddMessageActionResult(val action: PNMessageAction)
