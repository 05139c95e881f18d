/*
 * Declares the conversation operations the UI layer calls: creating, merging and updating
 * conversations by id, plus a LiveData stream of conversation lists wrapped in KusResult. Most
 * operations are suspend functions, while clear and observeConversations are plain calls.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

interface KusUiConversationRepository {

    fun clear()

    suspend fun addOrReplace(conversation: KusConversation)

    /**
     * The result pairs the new conversation with a list of chat messages, all wrapped in
     * KusResult; every parameter after attachments defaults to null and may be omitted.
     */
    suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
        initialMessages: List<String>? = null
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation>

    /**
     * The list arrives wrapped in KusResult, so observers receive an outcome rather than a bare
     * list.
     */
    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>

    /**
     * Returns nothing, so the caller does not get the fetched list back from this call;
     * isRefreshing defaults to false.
     */
    suspend fun fetchConversations(isRefreshing: Boolean = false)

    suspend fun updatePreview(conversationId: String, preview: KusConversationPreview)

    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)

    suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long)

    /**
     * Takes both the source and the target conversation, in that order.
     */
    suspend fun onConversationMerged(source: KusConversation, target: KusConversation)
}
