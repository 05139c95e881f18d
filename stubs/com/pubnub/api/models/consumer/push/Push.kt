// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.models.consumer.push

class PNPushAddChannelResult

class PNPushRemoveAllChannelsResult
