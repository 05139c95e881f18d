package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusConversationLockReason
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The customer's conversations: kept in memory once fetched, with the unread count of each and the
 * ids of those still open.
 */
internal class KusConversationRepositoryImpl(
    internal val service: KusClientChatApi,
    internal val pubnubService: KusPubnubApi,
    internal val userRepository: KusUserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusConversationRepository {

    internal val conversationsLock = Mutex()
    internal val _conversations = mutableListOf<KusConversation>()
    private val unreadCounts = mutableMapOf<String, Int>()
    private val unreadCountLiveData = MutableLiveData<Map<String, Int>>(emptyMap())
    private val activeConversationIds = MutableLiveData<List<String>>(emptyList())

    internal fun getUnreadCountForConversation(conversationId: String): Int =
        synchronized(unreadCounts) { unreadCounts[conversationId] ?: 0 }

    private fun publishUnreadCounts() {
        unreadCountLiveData.postValue(synchronized(unreadCounts) { unreadCounts.toMap() })
    }

    override fun clear() {
        _conversations.clear()
        synchronized(unreadCounts) { unreadCounts.clear() }
        publishUnreadCounts()
        activeConversationIds.postValue(emptyList())
    }

    override fun observeActiveConversationIds(): LiveData<List<String>> = activeConversationIds

    override fun observeUnreadCount(): LiveData<Map<String, Int>> = unreadCountLiveData

    override fun incrementUnreadCountInMap(conversationId: String): Int {
        val count = synchronized(unreadCounts) {
            (unreadCounts[conversationId] ?: 0).plus(1).also { unreadCounts[conversationId] = it }
        }
        publishUnreadCounts()
        return count
    }

    override suspend fun fetchActiveConversationIds(brandId: String) {
        when (val active = pubnubService.fetchActiveChannelList()) {
            is KusResult.Success -> activeConversationIds.postValue(
                active.data.map { pubnubService.channelIdFromChannelName(it) }
            )
            else -> KusLog.kusLogError("Error while fetching active conversations of brand $brandId")
        }
    }

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<KusObjectBaseModel?> =
        describeConversationBody(conversationId, customAttributes.filterValues { it != null }.mapValues { it.value!! })

    override suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String?,
    ): KusResult<List<KusConversation>> = withContext(ioDispatcher) {
        try {
            val conversations = service.getConversations(page, pageSize, brandId).map { transformConversation(it) }
            conversations.forEach { addOrReplace(it) }
            KusResult.Success(conversations)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching conversations", e)
            KusResult.Error(e)
        }
    }

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation?> =
        withContext(ioDispatcher) { fetchConversationBody(conversationId) }

    override suspend fun fetchUnreadCount(): KusResult<Map<String, Int>?> = withContext(ioDispatcher) {
        try {
            val counts = pubnubService.fetchUnreadCountMap() ?: service.getUnreadCounts()
            synchronized(unreadCounts) { unreadCounts.putAll(counts) }
            publishUnreadCounts()
            KusResult.Success(counts)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching unread counts", e)
            KusResult.Error(e)
        }
    }

    override suspend fun createConversation(
        title: String?,
        assistant: String?,
        brandId: String?,
        attributes: Map<String, Any>,
    ): KusResult<KusConversation> = withContext(ioDispatcher) {
        try {
            val body = mapOf("title" to title, "assistant" to assistant, "brand" to brandId, "custom" to attributes)
            val conversation = transformConversation(service.createConversation(body))
            addOrReplace(conversation)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while creating a conversation", e)
            KusResult.Error(e)
        }
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation?> =
        withContext(ioDispatcher) {
            try {
                val conversation = service.endConversation(
                    conversationId,
                    KusConversationEndNetworkPostBody(lockReason = KusConversationLockReason.CUSTOMER_ENDED.value)
                )
                markConversationEnded(conversation)
                KusResult.Success(transformConversation(conversation))
            } catch (e: Exception) {
                KusLog.kusLogError("Error while ending conversation $conversationId", e)
                KusResult.Error(e)
            }
        }

    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        withContext(ioDispatcher) {
            try {
                service.markRead(conversationId, messageIds.joinToString(","))
                synchronized(unreadCounts) { unreadCounts[conversationId] = 0 }
                publishUnreadCounts()
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking conversation $conversationId read", e)
            }
        }
    }

    override suspend fun reopenConversation(conversationId: String): KusResult<KusConversation> =
        withContext(ioDispatcher) { fetchConversationBody(conversationId) }

    override suspend fun addOrReplace(conversation: KusConversation) {
        conversationsLock.withLock {
            _conversations.removeAll { it.id == conversation.id }
            _conversations.add(conversation)
        }
    }

    override suspend fun markConversationEnded(conversation: KusConversation) {
        addOrReplace(conversation)
        activeConversationIds.postValue(activeConversationIds.value.orEmpty() - conversation.id)
    }

    override suspend fun markConversationDeleted(conversation: KusConversation) {
        conversation.isDeleted = true
        markConversationEnded(conversation)
    }

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        withContext(ioDispatcher) { getConversationBody(conversationId) }

    override suspend fun transformConversation(conversation: KusConversation): KusConversation =
        transformConversationBody(conversation)

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction?> = withContext(ioDispatcher) {
        submitSatisfactionFormBody(conversationSatisfactionId, response)
    }
}
