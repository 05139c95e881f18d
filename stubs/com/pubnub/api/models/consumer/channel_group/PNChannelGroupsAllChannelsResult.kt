// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
package com.pubnub.api.models.consumer.channel_group

data class PNChannelGroupsAllChannelsResult(val channels: List<String>)
