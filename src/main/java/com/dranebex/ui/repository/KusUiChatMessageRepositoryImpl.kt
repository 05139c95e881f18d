/*
 * Keeps the chat screen's state for one current conversation: the conversation itself, an ordered
 * list of displayable chat entries, and the agent typing indicator, each exposed to observers
 * through LiveData. Server and realtime messages from KusChatProvider are cut into
 * KusSplitChatMessage pieces (title, preview, text runs, images, attachments) before entering the
 * list. The list is changed only while holding msgLock and is reposted as a copy after each
 * change. Paging goes backwards: a refresh loads the newest page, and later calls prepend older
 * pages until the conversation start is seen. Most checks compare incoming conversation IDs with
 * the current conversation, so setting the current conversation must come before messages for it
 * are accepted.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage
import com.dranebex.ui.model.isAgentTyping
import com.dranebex.ui.model.splitMessageIDtoChatMessageID

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The mutable state comes in as constructor parameters with defaults, so one instance owns its
 * list, LiveData objects, timer and paging flags for its whole life.
 */
internal class KusUiChatMessageRepositoryImpl constructor(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _chatMessages: MutableList<Any> = mutableListOf(),
    private val _chatMessagesList: MutableLiveData<KusResult<List<Any>>> = MutableLiveData(),
    private var _currentConversation: KusResult<KusConversation> = KusResult.Loading,
    private var _currentConversationLiveData: MutableLiveData<KusResult<KusConversation>> = MutableLiveData(KusResult.Loading),
    private val _agentTypingIndicator: MutableLiveData<KusTypingIndicator> = MutableLiveData(),
    private var _agentTypingIndicatorTimer: Timer = Timer(),
    private var pagingStep: PagingStep = PagingStep.PUBNUB_INITIAL,
    private var containsFirstMessage: Boolean = false
) : KusUiChatMessageRepository {

    /**
     * Guards _chatMessages; every read or change of that list in this class goes through it. Mutex
     * is not reentrant, so code inside withLock must not call another helper that also locks it.
     */
    private val msgLock = Mutex()

    // Used in Chat Message Repo Pagination
    enum class PagingStep {
        // Paging starts here and moves to HISTORICAL after the first successful fetch, which turns
        // later non-refresh fetches into before-timestamp queries.
        PUBNUB_INITIAL,
        PUBNUB,
        HISTORICAL,
        DONE_FETCHING
    }

    /**
     * Conversation and indicator are reset at once, but the list is cleared in a new coroutine, so
     * it may still hold old entries briefly after this returns.
     */
    override fun clear() {
        pagingStep = PagingStep.PUBNUB_INITIAL
        containsFirstMessage = false
        updateCurrentConversation(KusResult.Loading)
        CoroutineScope(defaultDispatcher).launch {
            clearChatMessages()
        }
        _agentTypingIndicator.postValue(null)
    }

    /**
     * The current conversation object is flagged deleted in place and reposted, so observers get
     * the same conversation with the flag set rather than a Loading state.
     */
    override fun onCustomerDeleted() {
        pagingStep = PagingStep.PUBNUB_INITIAL
        (_currentConversation as? KusResult.Success)?.dataOrNull?.apply { this.deleted = true }
        updateCurrentConversation(_currentConversation)
        CoroutineScope(defaultDispatcher).launch {
            clearChatMessages()
        }
        _agentTypingIndicator.postValue(null)
    }

    /**
     * Only the source conversation is checked, so the merge is seen only when the source is still
     * the one on screen.
     */
    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        if (isCurrentConversation(source.id)) {
            updateCurrentConversation(KusResult.Success(source))
        }
    }

    override fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation>> {
        return _currentConversationLiveData
    }

    /**
     * The list is emptied and Loading posted before any network call, so a screen never shows
     * another conversation's messages while this one loads. An invalid ID returns here and leaves
     * the state at Loading.
     */
    override suspend fun setCurrentConversationFromId(conversationId: String) {
        containsFirstMessage = false
        clearChatMessages()
        updateCurrentConversation(KusResult.Loading)
        withContext(defaultDispatcher) {
            if (!isValidConversationId(conversationId)) {
                return@withContext
            }

            // The fetched conversation is stored before the messages load, because message
            // handling checks isCurrentConversation against it.
            val result = chatProvider.fetchConversation(conversationId)
            updateCurrentConversation(result)

            if (result is KusResult.Success) {
                // A refresh replaces the list with the newest page instead of prepending.
                fetchChatMessages(conversationId, true)
            }
        }
    }

    /**
     * Unlike setCurrentConversationFromId, this updates only the conversation and leaves the
     * message list and paging state alone.
     */
    override suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation> {
        return withContext(defaultDispatcher) {
            val result = chatProvider.fetchConversation(conversationId)
            updateCurrentConversation(result)
            return@withContext result
        }
    }

    /**
     * Each server message may give several split pieces; an error or Loading result gives an empty
     * list rather than failing.
     */
    override suspend fun getInitialMessages(): List<KusSplitChatMessage> {
        return withContext(defaultDispatcher) {
            when (val response = chatProvider.getInitialMessages()) {
                is  KusResult.Success -> {
                    val messages: MutableList<KusSplitChatMessage> = mutableListOf()
                    response.data.forEach {
                        messages.addAll( splitMessages(it) )
                    }
                    messages
                }
                else -> listOf()
            }
        }
    }

    /**
     * Settings are fetched on each call; with no settings data the result is null, and split
     * messages then have no sender.
     */
    override suspend fun getOrgAsUser(): KusUser? {
        val chatSetting: KusChatSetting? = chatProvider.getChatSettings().dataOrNull
        return chatSetting?.let {
            KusUser(
                displayName = it.teamName,
                avatarUrl = it.teamIconUrl
            )
        }
    }

    /**
     * Order matters: the list is cleared, the conversation is created and made current, presence
     * goes ONLINE, and only then is the list rebuilt, with the initial messages first and the
     * created conversation's own messages after them.
     */
    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialMessages: List<KusInitialMessage>?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        return withContext(defaultDispatcher) {
            clearChatMessages()

            val result = conversationRepository.createConversation(
                title, messages, attachments ?: emptyList(), messageAction, lastDeflectionData, attributes, initialMessages?.map { it.body }
            )

            when (result) {
                is KusResult.Success -> {
                    // Set before the list is filled so that realtime messages for the new
                    // conversation pass isCurrentConversation.
                    updateCurrentConversation(KusResult.Success(result.data.first))

                    chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)

                    val messages = mutableListOf<KusSplitChatMessage>()

                    // With an assistant configured the initial messages are fetched from the server,
                    // otherwise the initial messages passed in are shown
                    var useInitialMessages = true
                    chatProvider.getChatSettings().dataOrNull?.apply {
                        assistantId()?.let {
                            useInitialMessages = false
                            messages.addAll( getInitialMessages() )
                        }
                    }

                    if (useInitialMessages) {
                        messages.addAll(
                            (initialMessages ?: listOf()).map {
                                // Local initial messages get createdAt 0, so when
                                // addOrIgnoreChatMessage re-sorts by createdAt they stay ahead of
                                // every server message.
                                it.asSplitMessage()
                            }
                        )
                    }

                    messages.addAll( result.data.second.flatMap { splitMessages(it) } )

                    replaceChatMessages(messages)
                }
                is KusResult.Error -> {
                    // Replaces the Loading value posted by clearChatMessages, so observers get the
                    // failure instead of waiting.
                    _chatMessagesList.postValue(result)
                }
                else -> {
                    // No state is needed for KusResult.Loading
                }
            }
            return@withContext result
        }
    }

    /**
     * Works out which agent messages are newer than the channel's last read timetoken and tells
     * the provider. Example: last read 500, agent pieces with timetokens 400 and 600 give one
     * unread ID; if the server reports 3 unread, every agent message ID is sent instead.
     */
    override suspend fun markNewMessagesRead(conversationId: String?, conversationChannelName: String?, viewWasHidden: Boolean) {
        val unreadMessages = mutableListOf<String>()
        var unreadSatisfaction = false
        if (conversationChannelName == null || conversationId == null) return

        val timeTokenMap = chatProvider.getTimeTokenMap(listOf(conversationChannelName))
        // Only the first channel's value is used; with no entry the last read time is 0, so every
        // agent piece with a timetoken counts as unread.
        val lastReadTime = timeTokenMap?.values?.firstOrNull() ?: 0L

        val result = chatProvider.getConversation(conversationId)
        // A snapshot copy is taken under the lock so the loop runs without holding it while other
        // coroutines change the list.
        val messages = msgLock.withLock { _chatMessages.toList() }

        messages.forEach { message ->
            if (message is KusSplitChatMessage && message.direction == KusChatMessageDirection.AGENT) {
                if (message.timetoken != null && message.timetoken!! >= lastReadTime) {
                    if (splitMessageIDtoChatMessageID(message).isNotBlank()) unreadMessages.add(splitMessageIDtoChatMessageID(message))
                }
            } else if (message is KusSatisfaction) {
                // check if Satisfaction message
                if (message.timetoken >= lastReadTime) {
                    unreadSatisfaction = true
                }
            }
        }

        // Elvis binds tighter than >, so a missing conversation or count compares as 0 and never
        // triggers the fallback.
        if (result.dataOrNull?.unreadMessageCount ?: 0 > unreadMessages.size) {
            // IF our unread count doesn't tally up, update by grabbing any AGENT messages to check which are really unread
            val messagesIDs = messages.filterIsInstance<KusSplitChatMessage>().filter { it.direction == KusChatMessageDirection.AGENT }.map { splitMessageIDtoChatMessageID(it) }.filter { it.isNotEmpty() }
            unreadMessages.clear()
            unreadMessages.addAll(messagesIDs)
        }

        // With only viewWasHidden true, markRead is still called, with an empty ID list.
        if (unreadMessages.isNotEmpty() || unreadSatisfaction || viewWasHidden) {
            // call markRead either if we have non-read agent messages OR we have unread satisfaction message OR the view was hidden
            chatProvider.markRead(conversationId, unreadMessages)
        }
    }

    override suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String?
    ): KusResult<KusSatisfaction> {
        val postBody = KusSatisfactionNetworkPostBody(rating = rating)
        // A null conversation ID is sent as an empty string.
        return chatProvider.submitSatisfactionForm(conversationSatisfactionId, postBody, conversationId.orEmpty())
    }

    /**
     * Loads one page of up to 100 messages. A refresh always loads the newest page and replaces
     * the list; otherwise older pages are prepended until the conversation start has been seen.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        isRefreshing: Boolean
    ) {
        withContext(defaultDispatcher) {
            if (!isValidConversationId(conversationId)) {
                return@withContext
            }
            // Non-refresh calls stop here once the first message has been loaded or paging is
            // DONE_FETCHING, so scrolling past the top issues no more requests.
            if (!isRefreshing && (containsFirstMessage || pagingStep == PagingStep.DONE_FETCHING)) {
                return@withContext
            }

            val response = if (
                !isRefreshing &&
                pagingStep == PagingStep.HISTORICAL &&
                getFirstMsgCreatedAt() != null
            ) {
                // The cursor is the createdAt of the current first list entry, so each call asks
                // for messages older than what is already shown.
                chatProvider.getChatMessagesBeforeTimestamp(conversationId, getFirstMsgCreatedAt(), 100)
            } else {
                // Used for refreshes, for the first paging step, and when the first list entry
                // gives no cursor.
                chatProvider.fetchChatMessages(conversationId, 1, 100)
            }

            when (response) {
                is KusResult.Success -> {
                    // once messages were received, paging continues with the historical step
                    if (pagingStep == PagingStep.PUBNUB_INITIAL) {
                        pagingStep = PagingStep.HISTORICAL
                    }
                    // processMessages may set containsFirstMessage, which ends later non-refresh
                    // fetches.
                    val messages = processMessages(response)
                    if (isRefreshing) {
                        replaceChatMessages(messages)
                    } else {
                        prependChatMessages(messages)
                    }
                }
                is KusResult.Error -> {
                    // An error replaces the whole list value for observers; the entries in
                    // _chatMessages stay as they were.
                    _chatMessagesList.postValue(response)
                }
                else -> {
                    // No state is needed for KusResult.Loading
                }
            }
        }
    }

    /**
     * Returns true when the message is handled or deliberately skipped, and false only when it
     * belongs to another conversation, so the caller can deal with it elsewhere.
     */
    override suspend fun addOrIgnoreChatMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): Boolean {
        // Outgoing initial and follow-up messages and messages of a merged conversation are not added here
        if (chatMessage.directionType == "initial-out" ||
                chatMessage.directionType == "followup-out" ||
                isMergedWith(conversationId)) {
            return true
        } else if (!isCurrentConversation(conversationId)) {
            return false
        }

        // Splitting runs before taking the lock, because getSplitMessage may fetch settings and
        // should not block other list users.
        return withContext(defaultDispatcher) {
            val newSplitMessages = splitMessages(chatMessage)
            msgLock.withLock {
                val messages = _chatMessages.toMutableList()
                var updated = false

                newSplitMessages.forEach { splitMsg ->
                    if (messages.none { it is KusSplitChatMessage && it.id == splitMsg.id }) {
                        updated = true
                        messages.add(splitMsg)
                    }
                }

                if (updated) {
                    // Chat pieces are re-sorted by createdAt and every other entry, such as a
                    // satisfaction item, is moved after them, so those stay at the bottom.
                    val splitMessages = messages.filterIsInstance<KusSplitChatMessage>().sortedBy { it.createdAt }
                    val systemMessages = messages.filter { it !is KusSplitChatMessage }

                    _chatMessages.clear()
                    _chatMessages.addAll(splitMessages)
                    _chatMessages.addAll(systemMessages)
                    // Nothing is posted when every piece was already present, which avoids
                    // needless redraws.
                    _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
                }
            }
            return@withContext true
        }
    }

    override suspend fun sendMessageWithAttachment(
        message: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData?
    ): KusResult<KusChatMessage> {
        // The provider's returned message is added at once, so the sender sees it without waiting
        // for the realtime copy, which is later ignored as a duplicate.
        return withContext(defaultDispatcher) {
            val result = chatProvider.sendMessageWithAttachments(
                message,
                messageAction,
                attachments,
                conversationId,
                lastDeflectionData = lastDeflectionData
            )
            if (result is KusResult.Success) {
                addOrIgnoreChatMessage(conversationId, result.data)
            }
            return@withContext result
        }
    }

    /**
     * The conversationId is not used; all callers share one indicator, which updateAgentTyping
     * fills only for the current conversation.
     */
    override fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator> {
        return _agentTypingIndicator
    }

    override fun updateAgentTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        if (isCurrentConversation(conversationId)) {
            resetAgentTypingTimer(typingIndicator)
        }
    }

    override suspend fun updateIfCurrentConversation(conversation: KusConversation) {
        withContext(defaultDispatcher) {
            if (isCurrentConversation(conversation.id)) {
                updateCurrentConversation(KusResult.Success(conversation))
            }
        }
    }


    /**
     * The satisfaction entry is appended at the end without sorting; returns false for any other
     * conversation.
     */
    override suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean {
        return withContext(defaultDispatcher) {
            if (isCurrentConversation(conversationId)) {
                addSatisfaction(satisfaction)
                true
            } else {
                false
            }
        }
    }

    private fun isCurrentConversation(conversationId: String): Boolean {
        // False while the conversation is Loading or an Error, so messages arriving then are not
        // accepted.
        return (_currentConversation as? KusResult.Success)?.dataOrNull?.id == conversationId
    }

    private fun isMergedWith(conversationId: String): Boolean {
        // True when the current conversation records that it was merged into the given ID.
        return (_currentConversation as? KusResult.Success)?.dataOrNull?.mergedTo == conversationId
    }

    /**
     * The field is set synchronously so ID checks see the new value at once; postValue delivers on
     * the main thread later, and quick repeated posts may reach observers only as the last value.
     */
    private fun updateCurrentConversation(result: KusResult<KusConversation>) {
        _currentConversation = result

        _currentConversationLiveData.postValue(result)
    }

    override fun isValidConversationId(id: String): Boolean {
        // Examples: "" and "   " fail as blank, "new_42" fails by prefix, "-1" fails, and "abc123"
        // passes.
        return ( !id.isBlank() && !id.startsWith("new") && id != "-1")
    }

    private suspend fun addSatisfaction(satisfaction: KusSatisfaction) {
        msgLock.withLock {
            _chatMessages.add(satisfaction)
            // A copy is posted so observers never hold the list that later calls change.
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    /**
     * Each event cancels the pending reset and posts the new indicator; while the agent is typing,
     * a new five second timer is started to post an ended copy if nothing else arrives.
     */
    private fun resetAgentTypingTimer(typingIndicator: KusTypingIndicator?) {
        if (typingIndicator == null) return

        try {
            // A cancelled java.util.Timer cannot schedule again, which is why a new Timer is made
            // below before scheduling.
            _agentTypingIndicatorTimer.cancel();
            // postValue is used because this also runs on the timer's background thread.
            _agentTypingIndicator.postValue(typingIndicator)

            // while the agent is typing, the indicator is reset unless a new event arrives in time
            if (typingIndicator.isAgentTyping) {
                _agentTypingIndicatorTimer = Timer() // create a new instance
                _agentTypingIndicatorTimer.schedule(object : TimerTask() {
                    override fun run() {
                        // After 5 seconds without a new event, this reposts the same indicator
                        // as ended.
                        resetAgentTypingTimer(
                            typingIndicator.copy(status = KusTypingStatus.USER_TYPING_ENDED)
                        )
                    }
                }, 5 * 1000L /*Wait 5 seconds for next typing indicator event*/)
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so a timer failure does not break message
            // handling.
            KusLog.kusLogError("Error while cancelling _agentTypingIndicatorTimer", e)
        }
    }

    // MARK: Chat Message Repo Paging

    override suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>> {
        return _chatMessagesList
    }

    private suspend fun prependChatMessages(chatMessages: List<Any>?) {
        msgLock.withLock {
            if (!chatMessages.isNullOrEmpty()) {
                // Older pages are inserted at index 0 so they appear above what is already loaded;
                // an empty page still reposts so observers leave Loading.
                _chatMessages.addAll(0, chatMessages)
            }
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    private suspend fun replaceChatMessages(chatMessages: List<Any>?) {
        msgLock.withLock {
            // The list is cleared even when the new list is null or empty, giving an empty
            // Success.
            _chatMessages.clear()
            if (!chatMessages.isNullOrEmpty()) {
                _chatMessages.addAll(chatMessages)
            }
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    private suspend fun clearChatMessages() {
        msgLock.withLock {
            // Loading is posted before clearing, so observers show a loading state instead of an
            // empty conversation.
            _chatMessagesList.postValue(KusResult.Loading)
            _chatMessages.clear()
        }
    }

    /**
     * Chat messages are split into pieces and kept in page order; any other entry type passes
     * through unchanged.
     */
    private suspend fun processMessages(response: KusResult.Success<List<Any>>): List<Any> {
        val filteredMessages: MutableList<Any> = mutableListOf()
        response.data.forEach {
            if (it is KusChatMessage) {
                // an initial message in a page that is not full means the start of the conversation was loaded
                if (it.directionType?.startsWith("initial") == true && response.data.size < 100) {
                    containsFirstMessage = true
                }
                filteredMessages.addAll(splitMessages(it))
            } else {
                filteredMessages.add(it)
            }
        }

        return filteredMessages
    }

    /**
     * Pieces get indexes from count in order, so IDs run "m1_0", "m1_1" and so on. A template
     * message gives one piece only and skips the title, preview, body and attachment handling.
     */
    private suspend fun splitMessages(chatMessage: KusChatMessage): List<KusSplitChatMessage> {
        return withContext(defaultDispatcher) {
            val splitMessages: MutableList<KusSplitChatMessage> = mutableListOf()
            var count = 0
            val template = chatMessage.template
            if (template != null) {
                splitMessages.add(chatMessage.getSplitMessage(template.messageBody, count))
                return@withContext splitMessages
            }

            chatMessage.title?.takeIf { it.isNotBlank() }?.let {
                splitMessages.add(chatMessage.getSplitMessage(it, count++))
            }

            chatMessage.preview?.takeIf { it.isNotBlank() }?.let {
                splitMessages.add(chatMessage.getSplitMessage(it, count++))
            }

            chatMessage.body?.trim()?.takeIf { it.isNotBlank() }?.let {
                var lastIndex = 0
                // The body is cut around each imageRegex match: text before the match, the image
                // URL, then the rest. Example: with a match at characters 4 to 12 of a 20
                // character body and no title or preview, the pieces are text [0,4) as _0, the
                // image as _1, and text [13,20) as _2.
                imageRegex.findAll(it).forEach { matchResult ->
                    if (matchResult.range.first > lastIndex) {
                        getSubstring(
                            string = it,
                            startIndex = lastIndex,
                            endIndex = matchResult.range.first
                        )?.let { messageString ->
                            splitMessages.add(chatMessage.getSplitMessage(messageString, count++))
                        }
                    }
                    getImageSubstring(matchResult.value)?.let { url ->
                        splitMessages.add(chatMessage.getSplitMessage(url, count++, url))
                    }
                    // range.last is inclusive, so the next text run starts one past it.
                    lastIndex = matchResult.range.last + 1
                }
                if (lastIndex < it.length)
                    getSubstring(
                        string = it,
                        startIndex = lastIndex,
                        endIndex = it.length
                    )?.let { messageString ->
                        splitMessages.add(chatMessage.getSplitMessage(messageString, count++))
                    }
            }

            chatMessage.attachments?.forEach {
                // Each attachment becomes its own "1 attachment" piece, with the image link taken
                // from its URL.
                splitMessages.add(chatMessage.getSplitMessage("1 attachment", count++, getImageSubstring(it?.url!!)))
            }

            splitMessages
        }
    }

    /**
     * Returns the trimmed slice, or null when nothing visible remains, so blank runs between
     * images make no pieces.
     */
    private fun getSubstring(
        string: String,
        startIndex: Int,
        endIndex: Int
    ): String? {
        // Inclusive of startIndex, exclusive of endIndex
        val substring =
            string.substring(startIndex, endIndex).trim()

        // Case where the string is blank using Kotlin
        if (substring.isBlank()) {
            return null
        }


        // Case where the string is made up of only zero-width white-space characters.
        val zeroWidthSpacesRegex = "^[\\s\u200B\u200C\u200D\uFEFF]*$".toRegex()
        // Kotlin's isBlank does not treat U+200B as whitespace, so a run of only zero-width spaces
        // passes the check above and is dropped here.
        return if (zeroWidthSpacesRegex.matches(substring)) {
            null
        } else substring
    }

    private suspend fun KusChatMessage.getSplitMessage(
        body: String,
        count: Int,
        imageLink: String? = null
    ): KusSplitChatMessage {
        // The split ID is the message ID, an underscore and the piece index; with no sender on the
        // message, the organisation from chat settings is used.
        return this.asSplitMessage(
            id = id.plus("_").plus(count),
            body = body,
            imageUrl = imageLink,
            sentByUser = sentByUser ?: getOrgAsUser()
        )
    }

    /**
     * No ID is passed, and createdAt 0 keeps these pieces first when chat pieces are sorted.
     */
    private suspend fun KusInitialMessage.asSplitMessage(): KusSplitChatMessage {
        return KusSplitChatMessage(
            body = body,
            direction = direction,
            createdAt = 0L,
            sentByUser = getOrgAsUser()
        )
    }

    private fun getImageSubstring(string: String): String? {
        // Backslashes are removed first, so escaped characters in a markdown image link do not
        // stop urlRegex from matching.
        var extractedString = string.replace("\\", "")
        return urlRegex.find(extractedString)?.value
    }

    /**
     * Reads the first entry of _chatMessages as the paging cursor. A satisfaction timetoken counts
     * PubNub 100-nanosecond units, so dividing by 10000 gives milliseconds, e.g. 17000000000000000
     * becomes 1700000000000. Any other entry type gives null, and then fetchChatMessages falls
     * back to the unpaged listMessages call.
     */
    private suspend fun getFirstMsgCreatedAt(): Long? {
        // Only the first entry matters because older pages are always prepended, so it is the
        // oldest loaded entry.
        val firstMessage = msgLock.withLock { _chatMessages.firstOrNull() }
        return when (firstMessage) {
            is KusSatisfaction -> firstMessage.timetoken / 10000
            is KusSplitChatMessage -> firstMessage.createdAt
            else -> null
        }
    }

    /**
     * Uses the same first entry as getFirstMsgCreatedAt, so both cursor values always describe one
     * message.
     */
    private suspend fun getFirstMsgPubnubTimeToken(): Long? {
        // The timetoken is returned unscaled for both entry types, unlike getFirstMsgCreatedAt,
        // which divides a satisfaction timetoken to milliseconds.
        val firstMessage = msgLock.withLock { _chatMessages.firstOrNull() }
        return when (firstMessage) {
            is KusSatisfaction -> firstMessage.timetoken
            is KusSplitChatMessage -> firstMessage.timetoken
            else -> null
        }
    }
}
