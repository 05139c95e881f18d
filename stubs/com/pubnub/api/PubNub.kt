// Stand-in for the PubNub Kotlin SDK 7.x (com.pubnub:pubnub-kotlin), which the registry does not serve.
// An in-process network: the clients of one subscribe key share its channels. A message published on a
// channel is stored in the channel's history and handed to the listeners of every client subscribed to the
// channel (or to a channel group holding it); signals reach subscribers but are not stored.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAllChannelsResult
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.history.PNMessageCountResult
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult

class PubNub(val configuration: PNConfiguration) {
    private val keyset = Keyset.of(configuration.subscribeKey)
    private val listeners = mutableListOf<SubscribeCallback>()
    private val channels = mutableSetOf<String>()
    private val channelGroups = mutableSetOf<String>()
    private var token: String? = null

    init {
        synchronized(keyset) { keyset.clients += this }
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun addListener(listener: SubscribeCallback) {
        synchronized(keyset) { listeners += listener }
    }

    fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false,
    ) {
        synchronized(keyset) {
            this.channels += channels
            this.channelGroups += channelGroups
        }
    }

    fun unsubscribe(channels: List<String> = emptyList(), channelGroups: List<String> = emptyList()) {
        synchronized(keyset) {
            this.channels -= channels.toSet()
            this.channelGroups -= channelGroups.toSet()
        }
    }

    fun unsubscribeAll() {
        synchronized(keyset) {
            channels.clear()
            channelGroups.clear()
        }
    }

    fun publish(channel: String, message: Any, shouldStore: Boolean = true): Endpoint<Any, PNPublishResult> =
        Endpoint {
            val json = gson.toJsonTree(message)
            val (timetoken, receivers) = synchronized(keyset) {
                val timetoken = keyset.nextTimetoken()
                if (shouldStore) keyset.history(channel) += Stored(configuration.userId.value, json, timetoken)
                timetoken to keyset.subscribersOf(channel)
            }
            val result = PNMessageResult(channel, null, timetoken, configuration.userId.value, json)
            receivers.forEach { (client, callbacks) -> callbacks.forEach { it.message(client, result) } }
            PNPublishResult(timetoken)
        }

    fun signal(channel: String, message: Any): Endpoint<Any, PNPublishResult> = Endpoint {
        val json = gson.toJsonTree(message)
        val (timetoken, receivers) = synchronized(keyset) { keyset.nextTimetoken() to keyset.subscribersOf(channel) }
        val result = PNSignalResult(channel, null, timetoken, configuration.userId.value, json)
        receivers.forEach { (client, callbacks) -> callbacks.forEach { it.signal(client, result) } }
        PNPublishResult(timetoken)
    }

    /** Up to [count] stored messages older than [start], oldest first. */
    fun history(
        channel: String,
        start: Long? = null,
        count: Int = 100,
        includeTimetoken: Boolean = false,
    ): Endpoint<Any, PNHistoryResult> = Endpoint {
        val page = synchronized(keyset) {
            keyset.history(channel).filter { start == null || it.timetoken < start }.takeLast(count)
        }
        PNHistoryResult(
            page.map { PNHistoryItemResult(it.message, if (includeTimetoken) it.timetoken else null) },
            page.firstOrNull()?.timetoken ?: 0L,
            page.lastOrNull()?.timetoken ?: 0L,
        )
    }

    /** For each channel, the newest stored messages within [page], oldest first. */
    fun fetchMessages(
        channels: List<String>,
        page: PNBoundedPage = PNBoundedPage(),
        includeMessageActions: Boolean = false,
    ): Endpoint<Any, PNFetchMessagesResult> = Endpoint {
        val limit = page.limit ?: if (channels.size == 1 && !includeMessageActions) 100 else 25
        PNFetchMessagesResult(synchronized(keyset) {
            channels.associateWith { channel ->
                keyset.history(channel)
                    .filter { (page.start == null || it.timetoken < page.start) && (page.end == null || it.timetoken >= page.end) }
                    .takeLast(limit)
                    .map { PNFetchMessageItem(it.publisher, it.message, it.timetoken, if (includeMessageActions) it.actions() else null) }
            }
        })
    }

    /** For each channel, how many stored messages are newer than the timetoken in the same position. */
    fun messageCounts(channels: List<String>, channelsTimetoken: List<Long>): Endpoint<Any, PNMessageCountResult> =
        Endpoint {
            PNMessageCountResult(synchronized(keyset) {
                channels.zip(channelsTimetoken).associate { (channel, since) ->
                    channel to keyset.history(channel).count { it.timetoken > since }.toLong()
                }
            })
        }

    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String): Endpoint<Any, Unit> =
        Endpoint { synchronized(keyset) { keyset.group(channelGroup) += channels } }

    fun listChannelsForChannelGroup(channelGroup: String): Endpoint<Any, PNChannelGroupsAllChannelsResult> =
        Endpoint { PNChannelGroupsAllChannelsResult(synchronized(keyset) { keyset.group(channelGroup).toList() }) }

    /** Adds [messageAction] to the stored message with its messageTimetoken. */
    fun addMessageAction(channel: String, messageAction: PNMessageAction): Endpoint<Any, PNAddMessageActionResult> =
        Endpoint {
            synchronized(keyset) {
                val message = keyset.history(channel).firstOrNull { it.timetoken == messageAction.messageTimetoken }
                    ?: throw PubNubException("Message not found: ${messageAction.messageTimetoken}")
                messageAction.uuid = configuration.userId.value
                messageAction.actionTimetoken = keyset.nextTimetoken()
                message.actions += messageAction
            }
            PNAddMessageActionResult(messageAction)
        }

    fun addPushNotificationsOnChannels(
        pushType: PNPushType,
        channels: List<String>,
        deviceId: String,
    ): Endpoint<Any, PNPushAddChannelResult> = Endpoint {
        synchronized(keyset) { keyset.pushChannels.getOrPut(pushType to deviceId) { mutableSetOf() } += channels }
        PNPushAddChannelResult()
    }

    fun removeAllPushNotificationsFromDeviceWithPushToken(
        pushType: PNPushType,
        deviceId: String,
    ): Endpoint<Any, PNPushRemoveAllChannelsResult> = Endpoint {
        synchronized(keyset) { keyset.pushChannels.remove(pushType to deviceId) }
        PNPushRemoveAllChannelsResult()
    }

    private class Stored(val publisher: String, val message: JsonElement, val timetoken: Long) {
        val actions = mutableListOf<PNMessageAction>()

        fun actions() = actions.groupBy { it.type }.mapValues { (_, byType) ->
            byType.groupBy { it.value }.mapValues { (_, byValue) ->
                byValue.map { PNFetchMessageItem.Action(it.uuid.orEmpty(), it.actionTimetoken ?: 0L) }
            }
        }
    }

    /** The channels, groups and clients of one subscribe key. */
    private class Keyset {
        val clients = mutableListOf<PubNub>()
        private val histories = mutableMapOf<String, MutableList<Stored>>()
        private val groups = mutableMapOf<String, MutableSet<String>>()
        val pushChannels = mutableMapOf<Pair<PNPushType, String>, MutableSet<String>>()
        private var lastTimetoken = 0L

        fun history(channel: String) = histories.getOrPut(channel) { mutableListOf() }

        fun group(name: String) = groups.getOrPut(name) { mutableSetOf() }

        /** Timetokens are 10,000ths of a millisecond since the epoch, each one later than the last. */
        fun nextTimetoken() = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000).also { lastTimetoken = it }

        fun subscribersOf(channel: String) = clients
            .filter { client -> channel in client.channels || client.channelGroups.any { channel in group(it) } }
            .map { it to it.listeners.toList() }

        companion object {
            private val keysets = mutableMapOf<String, Keyset>()

            @Synchronized
            fun of(subscribeKey: String) = keysets.getOrPut(subscribeKey) { Keyset() }
        }
    }

    private companion object {
        val gson = Gson()
    }
}
