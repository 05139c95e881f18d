package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

/**
 * The realtime channel of the chat: subscriptions, history, signals and push registration.
 */
internal interface KusPubnubApi {
    fun resetPubnub()
    suspend fun initAndSubscribe(): Boolean
    suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String)
    fun channelIdFromChannelName(channelName: String): String
    suspend fun checkOrSubscribe()
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
    suspend fun fetchActiveChannelList(): KusResult<List<String>>
    suspend fun fetchAllChannelList(): KusResult<List<String>>?
    suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage?>>?
    suspend fun fetchUnreadCountMap(): Map<String, Int>?
    suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>>
    suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>?
    suspend fun markAsDelivered(messageTimeToken: Long, channelName: String)
    suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean>
    fun sendPresenceActivity(presence: KusPresenceEvent)
    suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean>
    suspend fun storeReadReceipt(channelName: String): KusResult<Boolean>
    fun subscribeChannel(name: String)
    fun unsubscribeChannel(name: String)
}
