package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusReadReceipt
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asListOfClosedConversation
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusLogLevel
import com.pubnub.api.Endpoint
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.retry.RetryConfiguration
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds two PubNub clients: _pubnubConvo works with the customer's conversation channel group, and
 * _pubnubMeta works with the meta, presence and read-receipt channels. The two are set together
 * and read under isInitialized checks.
 */
internal class KusPubnubService(
    internal val context: Context,
    private val moshi: Moshi,
    internal val trackingTokenRepository: KusTrackingTokenRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    internal val pubnubRepository: KusPubnubRepository,
    internal val sharedPreferences: KusSharedPreferences,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubApi {
    internal var _orgId: String? = null
    internal var _customerId: String? = null
    private var isSubscribedToPresenceChannel = false
    internal lateinit var _pubnubConvo: PubNub
    internal var _pushNotificationPubnub: PubNub? = null
    internal lateinit var _pubnubMeta: PubNub
    /**
     * Counts re-authentication attempts triggered by access-denied errors. resetPubnub does not
     * clear it, so the cap of maxRetries applies across re-initialisations.
     */
    private var authRetries = 0
    internal var uuid = "system"
    private val maxRetries = 20
    internal var pubnubInitializationJob: Job? = null
    internal var isInitialised = false

    /**
     * The isInitialized checks are needed because reading an unassigned lateinit property throws.
     * The presence flag and _pushNotificationPubnub are left as they are.
     */
    override fun resetPubnub() {
        if (::_pubnubConvo.isInitialized) _pubnubConvo.unsubscribeAll()
        if (::_pubnubMeta.isInitialized) _pubnubMeta.unsubscribeAll()
        _orgId = null
        _customerId = null
        isInitialised = false
        uuid = "system"
        pubnubInitializationJob?.cancel()
        pubnubInitializationJob = null
    }

    override suspend fun initAndSubscribe() = withContext(ioDispatcher) {
        // Resetting first drops subscriptions and ids from any earlier customer before the clients
        // are rebuilt.
        resetPubnub()

        // Returns false without initialising when chat settings are unavailable or
        // shouldInitialisePubnub declines.
        val chatSetting = chatSettingRepository.getChatSettings().dataOrNull ?: return@withContext false

        if (!shouldInitialisePubnub(chatSetting)) return@withContext false

        initializePubnub(chatSetting)
    }

    override suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String) {
        withContext(ioDispatcher) {
            try {
                // Convert KusSatisfaction to Map before serialization
                val convertedToMap: Any? = moshi.adapter(Any::class.java).toJsonValue(satisfaction.rawJson)

                if (convertedToMap == null) {
                    KusLog.kusLogError("Error while posting satisfaction to pubnub. Error serializing satisfaction json")
                    return@withContext
                }

                KusLog.kusLogDebug("Publishing csat rating to pubnub $satisfaction")
                await(_pubnubConvo.publish(channelName, convertedToMap))
            } catch (e: Exception) {
                KusLog.kusLogError("Error while posting satisfaction to pubnub", e)
            }
        }
    }

    /**
     * For example, "x.convo-abc" gives "abc". If ".convo-" is absent, substringAfter returns the
     * whole name.
     */
    override fun channelIdFromChannelName(channelName: String): String = channelName.substringAfter(".convo-")

    /**
     * Initialises at most once until resetPubnub clears isInitialised.
     */
    override suspend fun checkOrSubscribe() {
        if (isInitialised) return
        initAndSubscribe()
    }

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        val chatSettings = chatSettingRepository.getChatSettings().dataOrNull
        // The checks run in order: push enabled for the org, the push client exists, then a stored
        // device token.
        if (chatSettings?.isPushNotificationEnabled != true) return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
        if (_pushNotificationPubnub == null) return KusResult.Error(KusApplicationException("Device deregistration will complete once Pubnub is initialised"))
        val deviceToken = sharedPreferences.getCurrentDeviceToken() ?: return KusResult.Error(KusApplicationException("Device token not found"))
        return withContext(ioDispatcher) {
            deregisterDeviceBody(deviceToken)
        }
    }

    override suspend fun fetchActiveChannelList(): KusResult<List<String>> = withContext(ioDispatcher) {
        try {
            val channels = mutableListOf<String>()
            fetchAllChannelList()?.dataOrNull?.let {
                channels.addAll(it)
            }
            val historyResult = await(_pubnubConvo.history(customerMetaChannelName()))
            val closedConversations = historyResult?.asListOfClosedConversation()
                ?.mapNotNull { conversation ->
                    conversation.channelInfo.data.channels.firstOrNull { channel ->
                        channel.type == KusChannelType.CONVERSATION.value
                    }?.name
                }
                ?: emptyList()
            // The result is the group channels minus the conversation channels listed as closed in
            // the customer meta history. For example, [a, b, c] with b closed gives [a, c].
            channels.removeAll(closedConversations)
            // An empty list is reported as an error, the same as a failed fetch.
            if (channels.isNotEmpty()) KusResult.Success(channels) else KusResult.Error(
                KusApplicationException("Error while fetching active channel list from pubnub")
            )
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching active channel list from pubnub", e)
            return@withContext KusResult.Error(KusApplicationException("Error while fetching active channel list from pubnub"))
        }
    }

    override suspend fun fetchAllChannelList(): KusResult<List<String>>? = withContext(ioDispatcher) {
        // Returns null rather than an Error when not initialised. Callers handle this with
        // ?.dataOrNull.
        if (!isInitialised) return@withContext null
        try {
            val response = await(_pubnubConvo.listChannelsForChannelGroup(channelGroupName()))
            if (response != null) {
                return@withContext KusResult.Success(response.channels)
            } else return@withContext KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching channel list from pubnub", e)
            return@withContext KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
        }
    }

    override suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage?>>? =
        withContext(ioDispatcher) {
            try {
                val messagesMap = await(
                    _pubnubConvo.fetchMessages(
                        listOf(channelName),
                        includeMessageActions = true
                    )
                )?.channels
                // Only the first entry is read because exactly one channel is requested.
                return@withContext messagesMap?.entries?.firstOrNull()?.value?.filter { item ->
                    item.actions.isNullOrEmpty()
                }?.map {
                    it.asChatMessage()
                }?.filter { message ->
                    message?.direction == KusChatMessageDirection.AGENT
                }?.let { Pair(channelIdFromChannelName(channelName), it) }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
                return@withContext null
            }
        }

    override suspend fun fetchUnreadCountMap(): Map<String, Int>? = withContext(ioDispatcher) {
        if (!isInitialised) return@withContext null
        try {
            KusLog.kusLogDebug("Fetching unread count")
            val channels = mutableListOf<String>()
            val chatSettings = chatSettingRepository.getChatSettings().dataOrNull
            // With noHistory only channels without a closed conversation are counted. Otherwise
            // every channel in the group is counted.
            if (chatSettings?.noHistory == true) {
                fetchActiveChannelList()?.dataOrNull?.let {
                    channels.addAll(it)
                }
            } else {
                fetchAllChannelList()?.dataOrNull?.let {
                    channels.addAll(it)
                }
            }

            getLastReadTimestamp(channels)?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Keys and values are passed as two lists, and messageCounts pairs them by
                // position. mutableMapOf keeps insertion order, so each channel stays aligned with
                // its own timetoken.
                val messageCountMap = await(_pubnubConvo.messageCounts(it.keys.toList(), it.values.toList()))?.channels
                messageCountMap?.mapKeys { channelEntry -> channelIdFromChannelName(channelEntry.key) }?.mapValues { channelEntry ->
                    channelEntry.value.toInt()
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching unread message counts", e)
            null
        }
    }

    override suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>> = withContext(
        ioDispatcher
    ) {
        fetchChatHistoryBody(startTimeToken, channelName)
    }

    override suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>? {
        val oneMonthBack = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }

        val timeTokenMap = mutableMapOf<String, Long>()

        try {
            // Channels are queried in batches of 100 per fetchMessages call, so 250 channels make
            // three calls of 100, 100 and 50. Each batch reads at most 5 meta messages per
            // channel, bounded by a point one month back.
            channelNames.chunked(100).forEach { channels ->
                val messagesMap = await(_pubnubMeta.fetchMessages(channels.map { metaChannelNameFromChannelName(it) }, PNBoundedPage(end = oneMonthBack.timeInMillis * 10_000L, limit = 5)))?.channels
                messagesMap?.entries?.forEach { item ->
                    timeTokenMap[channelNameFromMetaChannelName(item.key)] = (item.value.findLast {
                        it.message.asJsonObject["eventType"]?.asString?.lowercase() == "read"
                    }?.timetoken ?: 0L)
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogDebug("Error fetching time tokens")
            return null
        }
        return timeTokenMap
    }

    internal suspend fun initializePubnub(chatSetting: KusChatSetting): Boolean = withContext(ioDispatcher) {
        initializePubnubBody(chatSetting)
    }

    override suspend fun markAsDelivered(messageTimeToken: Long, channelName: String) {
        withContext(ioDispatcher) {
            markAsDeliveredBody(messageTimeToken, channelName)
        }
    }

    override suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean> {
        val chatSettings = chatSettingRepository.getChatSettings().dataOrNull
        if (chatSettings?.isPushNotificationEnabled != true) return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
        if (_pushNotificationPubnub == null) return KusResult.Error(KusApplicationException("Device registration will complete once Pubnub is initialised"))

        return withContext(ioDispatcher) {
            registerDeviceTokenBody(deviceToken)
        }
    }

    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        if (!::_pubnubMeta.isInitialized) return
        when (presence) {
            KusPresenceEvent.ONLINE -> {
                // The flag stops a repeated ONLINE event from subscribing twice. OFFLINE always
                // unsubscribes and clears it.
                if (!isSubscribedToPresenceChannel) {
                    _pubnubMeta.subscribe(channels = listOf(presenceChannelName()), withPresence = true)
                    isSubscribedToPresenceChannel = true
                }
            }
            KusPresenceEvent.OFFLINE -> {
                _pubnubMeta.unsubscribe(channels = listOf(presenceChannelName()))
                isSubscribedToPresenceChannel = false
            }
        }
    }

    override suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean> = withContext(
        ioDispatcher
    ) {
        // Typing status is sent as a signal on the meta client and needs a customer id.
        if (_customerId == null) return@withContext KusResult.Error(
            KusApplicationException(
                "Error while sending typing status. Customer id is null"
            )
        )
        try {
            val encodedItem: Any? = moshi.adapter(KusTypingStatus::class.java).toJsonValue(typingStatus)

            if (encodedItem == null) {
                return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Typing status is null"))
            }

            val response = await(_pubnubMeta.signal(channelName, encodedItem))
            if (response != null) {
                KusResult.Success(true)
            } else {
                KusResult.Error(KusApplicationException("Error while sending typing status. Response is $response"))
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while sending typing status", e)
            KusResult.Error(e)
        }
    }

    internal suspend fun shouldInitialisePubnub(chatSetting: KusChatSetting): Boolean {
        return withContext(ioDispatcher) {
            shouldInitialisePubnubBody(chatSetting)
        }
    }

    override suspend fun storeReadReceipt(channelName: String): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            val convertedToMap: Any? = moshi.adapter(KusReadReceipt::class.java).toJsonValue(KusReadReceipt())

            val messageToPublish: Any = convertedToMap ?: run {
                val errorException = KusApplicationException("Error while storing read receipt. Error serializing read receipt")

                KusResult.Error(
                    errorException
                )
            }

            // shouldStore keeps the receipt in channel history, where getLastReadTimestamp looks
            // for "read" events.
            await(_pubnubMeta.publish(channelName, messageToPublish, shouldStore = true))
            KusResult.Success(true)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while storing read receipt", e)
            KusResult.Error(KusApplicationException("Error while storing read receipt"))
        }
    }

    override fun subscribeChannel(name: String) {
        if (!::_pubnubMeta.isInitialized) return
        _pubnubMeta.subscribe(listOf(name))
    }

    internal suspend fun subscribePubnub(chatSetting: KusChatSetting): Boolean = withContext(ioDispatcher) {
        try {
            KusLog.kusLogDebug("Subscribing to pubnub channel group ${channelGroupName()} & meta customer channel ${customerMetaChannelName()}")
            // The group subscription comes first. A failure of the meta subscription alone still
            // leaves isInitialised false and returns false.
            _pubnubConvo.subscribe(channelGroups = listOf(channelGroupName()))
            try {
                _pubnubMeta.subscribe(channels = listOf(customerMetaChannelName()))
            } catch (e: Exception) {
                isInitialised = false
                KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                return@withContext false
            }
            if (!chatSetting.orgPubNubKeysets.isNullOrEmpty()) {
                KusLog.kusLogDebug("Push notification org keysets exists for Pubnub")
                // The device token is registered only when org keysets exist, and a blank token
                // after trimming is skipped. The registration result is not checked.
                sharedPreferences.getNewDeviceToken()?.trim()?.takeIf { it.isNotBlank() }?.let { deviceToken ->
                    registerDeviceToken(deviceToken)
                }
            }
            return@withContext true
        } catch (e: Exception) {
            isInitialised = false
            KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
            return@withContext false
        }
    }

    override fun unsubscribeChannel(name: String) {
        if (!::_pubnubMeta.isInitialized) return
        _pubnubMeta.unsubscribe(listOf(name))
    }

    /**
     * Requires _orgId and _customerId to be set first. A null id is rendered by the string
     * template as the text "null".
     */
    private fun channelGroupName(): String {
        return "ext-convo-group-${_orgId}.cust-$_customerId"
    }

    private fun customerMetaChannelName(): String {
        return "ext-meta-cust-${_orgId}.cust-$_customerId"
    }

    private fun metaChannelNameFromChannelName(channelName: String): String {
        return if (channelName.startsWith("ext")) {
            // Swaps the leading "ext" for "ext-meta", so "ext-convo-1" becomes "ext-meta-convo-1".
            // channelNameFromMetaChannelName reverses this by replacing the first 8 characters.
            channelName.replaceRange(0, 3, "ext-meta")
        } else {
            KusLog.kusLogError("Channel name does not match expected format. Returning channel name as is.")
            channelName
        }
    }

    private fun channelNameFromMetaChannelName(metaChannelName: String): String {
        return if (metaChannelName.startsWith("ext-meta")) {
            metaChannelName.replaceRange(0, 8, "ext")
        } else {
            KusLog.kusLogError("Channel name does not match expected format. Returning channel name as is.")
            metaChannelName
        }
    }

    private fun presenceChannelName(): String {
        return "shrd-cust-${_orgId}.cust-$_customerId"
    }

    internal fun pushChannelName(): String {
        return "ext-push-${_orgId}.cust-$_customerId"
    }

    private fun logError(status: PNStatus) {
        when (status.category) {
            PNStatusCategory.PNTimeoutCategory -> {
                KusLog.kusLogDebug("Pubnub Error : No response received before the specified timeout")
            }

            PNStatusCategory.PNUnknownCategory -> {
                KusLog.kusLogDebug("Pubnub Error : Non-200 HTTP response code received from the server")
            }

            else -> {
                KusLog.kusLogDebug("Pubnub Error: Status Category: ${status.category}")
            }
        }
        KusLog.kusLogError("Pubnub Error: Information : ", status.exception)
    }

    /**
     * Bridges the callback-style Endpoint.async into a suspend call. A successful call resumes
     * with the result, and an errored status is logged first.
     */
    private suspend fun <Input, Output> await(endpoint: Endpoint<Input, Output>): Output? {
        return suspendCancellableCoroutine { continuation ->
            endpoint.async { result, status ->
                if (status.error) {
                    logError(status)
                    // Access denied (other than push notifications being disabled) triggers a re-authentication attempt
                    if (status.category == PNStatusCategory.PNAccessDeniedCategory && status.exception?.errorMessage?.contains(
                            "Use of the mobile push notifications API requires Push Notifications which is not enabled for this subscribe key."
                        ) != true
                    ) {
                        // Each qualifying denial launches callAuthEndpoint on a new scope until 20
                        // attempts have been used. The caller gets KusAuthorizationException in
                        // either case.
                        if (authRetries < maxRetries) {
                            KusLog.kusLogDebug("Access denied to Pubnub. Calling auth endpoint")
                            authRetries++
                            CoroutineScope(ioDispatcher).launch {
                                callAuthEndpoint()
                            }
                        }
                        continuation.resumeWithException(
                            KusAuthorizationException("Access denied to Pubnub. Call Auth endpoint")
                        )
                    } else {
                        status.exception?.fillInStackTrace()?.let {
                            continuation.resumeWithException(
                                it
                            )
                        }
                    }
                } else {
                    continuation.resume(result)
                }
            }
        }
    }

    fun overrideCustomerIdForTests(mock: String) {
        _customerId = mock
    }

    fun overrideIsIntializedForTests(mock: Boolean) {
        isInitialised = mock
    }

    fun overridePubnubInstanceForTests(mockConvoInstance: PubNub, mockMetaInstance: PubNub) {
        _pubnubConvo = mockConvoInstance
        _pubnubMeta = mockMetaInstance
    }

    fun overridePushNotificationPubnubInstanceForTests(mock: PubNub) {
        _pushNotificationPubnub = mock
    }

    internal fun createPNConfiguration(pubNubKeySet: KusChatSetting.PubNubKeySet): PNConfiguration {
        // The client's UserId is the current uuid, which resetPubnub sets back to "system".
        return PNConfiguration(UserId(uuid)).apply {
            publishKey = pubNubKeySet.publishKey
            subscribeKey = pubNubKeySet.subscribeKey
            secure = true
            // Request and response bodies are logged only at KusLogLevel.All.
            logVerbosity =
                if (DranebexCore.logLevel() == KusLogLevel.All) PNLogVerbosity.BODY else PNLogVerbosity.NONE
            retryConfiguration = RetryConfiguration.Linear(3, 20)
        }
    }
}
