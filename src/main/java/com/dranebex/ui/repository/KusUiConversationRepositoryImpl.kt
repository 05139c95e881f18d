/*
 * Keeps one LiveData list of conversations in step with the chat provider. Paged fetches fill the
 * list. Agent, timestamp, preview and unread updates each re-read one conversation from the
 * provider, change it and pass it back through addOrReplace. All work runs on the injected
 * dispatcher, and changes are posted to the same LiveData that observeConversations returns.
 * pageToFetch and morePagesToFetch carry paging state between fetchConversations calls, and clear
 * or a refreshing fetch resets them to page 1.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.utils.extensions.addOrReplace as addOrReplaceLiveData
import com.dranebex.ui.utils.extensions.addToStart
import com.dranebex.ui.utils.extensions.remove
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The list LiveData can be passed in, so observers and the repository share that one instance.
 */
internal class KusUiConversationRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _conversationList: MutableLiveData<KusResult<List<KusConversation>>> = MutableLiveData()
) : KusUiConversationRepository {

    /**
     * Next page to request; it advances only after a successful page.
     */
    private var pageToFetch: Int = 1
    /**
     * Becomes false once a page holds fewer than 100 items; after that, fetches that are not
     * refreshing return at once.
     */
    private var morePagesToFetch: Boolean = true

    private suspend fun getConversation(conversationId: String): KusResult<KusConversation> {
        return chatProvider.getConversation(conversationId)
    }

    override suspend fun addAgent(
        conversationId: String,
        agent: KusUser
    ): KusResult<KusConversation> {
        return withContext(defaultDispatcher) {
            getConversation(conversationId).apply {
                if (this is KusResult.Success) {
                    // The users are copied into a mutable set before the agent is added, so an
                    // agent already present is not stored twice; a null set becomes a set holding
                    // only the agent.
                    this.data.users =
                        this.data.users?.toMutableSet()?.apply { add(agent) } ?: mutableSetOf(agent)

                    // The returned Success is the same object that was changed, so the caller sees
                    // the new users.
                    addOrReplace(this.data)
                }
            }
        }
    }

    override suspend fun addOrReplace(conversation: KusConversation) {
        // Settings are read on every call; if there is no settings data, history counts as on and
        // the conversation is kept.
        withContext(defaultDispatcher) {
            // Without history, closed and fully read conversations are dropped from the list
            if (chatProvider.getChatSettings().dataOrNull?.noHistory == true && conversation.isConversationClosed && conversation.unreadMessageCount == 0) {
                _conversationList.remove(conversation)
            } else {
                _conversationList.addOrReplaceLiveData(conversation)
            }
        }
    }

    override fun clear() {
        pageToFetch = 1
        morePagesToFetch = true
        // postValue delivers later, so reading the value right after clear may still give the old
        // list.
        _conversationList.postValue(KusResult.Success(emptyList()))
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialMessages: List<String>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        return withContext(defaultDispatcher) {
            chatProvider.createConversation(
                title,
                messages,
                attachments,
                messageAction,
                lastDeflectionData,
                attributes,
                initialMessages
            ).apply {
                if (this is KusResult.Success) {
                    // A newly created conversation goes to the front of the list rather than being
                    // merged.
                    _conversationList.addToStart(data.first)
                }
            }
        }
    }

    override suspend fun fetchConversations(isRefreshing: Boolean) {
        withContext(defaultDispatcher) {
            if (isRefreshing) {
                pageToFetch = 1
                morePagesToFetch = true
                _conversationList.postValue(KusResult.Loading)
            }

            if (!morePagesToFetch) return@withContext

            // Merges by id while keeping insertion order: with A and B held and a page returning
            // B' and C, the list becomes A, B', C. A refresh starts from an empty map.
            val existingConversations = _conversationList.value?.dataOrNull?.takeUnless { isRefreshing }?.associateBy { it.id }?.toMutableMap() ?: mutableMapOf()

            try {
                chatProvider.fetchConversations(pageToFetch, 100).also {
                    // Loading is posted before each result; postValue may merge it with the next
                    // post, so observers may see only the final state.
                    _conversationList.postValue(KusResult.Loading)

                    if (it is KusResult.Success) {
                        it.dataOrNull?.let { newConversations ->
                            newConversations.forEach { conversation ->
                                existingConversations[conversation.id] = conversation
                            }
                            _conversationList.postValue(KusResult.Success(existingConversations.values.toList()))

                            // With a full page of 100 the next call asks for the following page; a
                            // page of 40 also stops further paging.
                            pageToFetch++

                            if (newConversations.size < 100) {
                                morePagesToFetch = false
                            }
                        }
                    } else {
                        // A failed result replaces the list, and pageToFetch is left unchanged so
                        // the same page is fetched on retry.
                        _conversationList.postValue(it)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation stops the coroutine instead of being shown as a
                // list error.
                throw e
            } catch (e: Exception) {
                _conversationList.postValue(KusResult.Error(e))
            }
        }
    }

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> {
        return _conversationList
    }

    override suspend fun onConversationMerged(source: KusConversation, target: KusConversation) {
        withContext(defaultDispatcher) {
            // Source and target are not used; the whole list is reloaded from page 1.
            fetchConversations(isRefreshing = true)
        }
    }

    override suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long) {
        withContext(defaultDispatcher) {
            getConversation(conversationId).apply {
                if (this is KusResult.Success) {
                    // The change goes through addOrReplace, so under noHistory a closed, fully
                    // read conversation is removed rather than updated.
                    this.data.lastMessageAt = lastMessageAt
                    addOrReplace(this.data)
                }
            }
        }
    }

    override suspend fun updatePreview(
        conversationId: String,
        preview: KusConversationPreview
    ) {
        withContext(defaultDispatcher) {
            getConversation(conversationId).apply {
                if (this is KusResult.Success) {
                    this.data.preview = preview
                    addOrReplace(this.data)
                }
            }
        }
    }

    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) {
        withContext(defaultDispatcher) {
            getConversation(conversationId).apply {
                if (this is KusResult.Success) {
                    // Setting the count to 0 on a closed conversation while noHistory is on
                    // removes it from the list.
                    this.data.unreadMessageCount = unreadCount
                    addOrReplace(this.data)
                }
            }
        }
    }
}
