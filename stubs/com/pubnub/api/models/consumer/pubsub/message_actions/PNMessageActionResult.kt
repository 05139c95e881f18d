// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
// Message action events are not produced in process.
package com.pubnub.api.models.consumer.pubsub.message_actions

class PNMessageActionResult
