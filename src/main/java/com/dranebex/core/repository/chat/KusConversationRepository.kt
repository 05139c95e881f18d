package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

/**
 * Conversation data operations. Most suspend methods report failure as a KusResult.Error value,
 * while observe methods expose LiveData streams.
 */
internal interface KusConversationRepository {
    fun clear()

    fun observeActiveConversationIds(): LiveData<List<String>>

    fun observeUnreadCount(): LiveData<Map<String, Int>>

    /**
     * Unlike the other methods, this is neither suspending nor wrapped in KusResult, so it returns
     * its Int directly.
     */
    fun incrementUnreadCountInMap(conversationId: String): Int

    /**
     * Returns no KusResult, so the caller gets no success or error value from this call.
     */
    suspend fun fetchActiveConversationIds(brandId: String)

    /**
     * Sends describe message.
     */
    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<KusObjectBaseModel?>

    /**
     * Gets Conversations With Customer
     */
    suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String?,
    ): KusResult<List<KusConversation>>

    /**
     * Get conversation details
     */
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation?>

    /**
     * A Success may still carry a null map, so callers must handle both cases.
     */
    suspend fun fetchUnreadCount(): KusResult<Map<String, Int>?>

    /**
     * Create conversation methods
     */
    suspend fun createConversation(
        title: String?,
        assistant: String? = null,
        brandId: String?,
        attributes: Map<String, Any>,
    ): KusResult<KusConversation>

    /**
     * End the conversation with id conversationId
     */
    suspend fun endConversation(
        conversationId: String,
    ): KusResult<KusConversation?>

    /**
     * Mark the conversation messages as read
     */
    suspend fun markRead(
        conversationId: String,
        messageIds: List<String>
    )

    /**
     * Re open the conversation with id conversationId
     */
    suspend fun reopenConversation(
        conversationId: String,
    ): KusResult<KusConversation>

    /**
     * Add the conversation to the data store.
     */
    suspend fun addOrReplace(conversation: KusConversation)

    /**
     * Mark the conversation as ended.
     */
    suspend fun markConversationEnded(conversation: KusConversation)

    /**
     * Mark the conversation as deleted.
     */

    suspend fun markConversationDeleted(conversation: KusConversation)

    /**
     * Gets the conversation with id conversationId.
     */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation>

    /**
     * Transforms the given conversation.
     */
    suspend fun transformConversation(conversation: KusConversation): KusConversation

    /**
     * Submits the satisfaction form.
     */
    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction?>

}
