// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

data class PNMessageResult(
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String?,
    val message: JsonElement,
)

data class PNSignalResult(
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String?,
    val message: JsonElement,
)

/** Presence events are not produced in process. */
class PNPresenceEventResult
