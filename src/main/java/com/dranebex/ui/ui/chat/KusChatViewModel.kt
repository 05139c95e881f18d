/*
 * Drives one chat screen from a `conversation` LiveData. Each conversation result restarts message
 * observation through `switchMap`, and successful message lists feed `_chatUiData`. `chatUiData`
 * merges those updates with the customer's outgoing copies, which are kept in `_localMessages`.
 * Sending either creates a conversation or posts into the current one, then removes the local
 * copies or marks them failed. Typing notices are throttled by a shared timestamp and a
 * replaceable stop job, and a poller started in `init` refreshes messages until `onCleared` stops
 * it.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used twice, in milliseconds: as the least gap between two "started typing" notices, and as the
 * idle time after the last keystroke before the stop notice goes out.
 */
private const val RESEND_TYPING_STATUS_DELAY = 3_000L

fun ChatUiData.isInputLockedForQuickReply(): Boolean {
    // A null template, or a template that is not a `KusQuickReply`, counts as locked.
    // `inputLocked` checks `quickReply != null` first, so a chat without a quick reply stays
    // unlocked.
    return (quickReply as? KusQuickReply)?.lockInput ?: true
}

/** What the chat shows: its messages, the customer's messages still being sent, its survey and quick reply. */
data class ChatUiData(
    val chatMessages: List<KusUIChatMessage> = emptyList(),
    val chatSatisfaction: KusUIChatSatisfaction? = null,
    val quickReply: KusUiTemplate? = null,
    val localMessages: List<KusUIChatMessage.SelfChatMessage> = emptyList(),
)

/** Whether the button that scrolls to the newest message shows (the customer scrolled up). */
data class ScrollButtonState(val shouldShowButton: Boolean = false)

/**
 * One chat: opened on [conversationId], or on a draft id for a new chat, which the customer's first
 * message creates. Its messages come from [chatMessageRepository], which the chat listener keeps up
 * to date with the agents' messages.
 */
internal class KusChatViewModel(
    conversationId: String,
    private val title: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    internal val chatProvider: KusChatProvider,
    private val chatPoller: KusChatPoller,
    private val pollerConfigProvider: KusPollerConfigProvider,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    internal val kbRepository: KusUiKbRepository,
    private val networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    /** The id the chat was opened with; callbacks of a new chat are kept under it. */
    val safeArgsConversationId: String = conversationId

    /**
     * Starts as the opening id and is replaced by the server's id once the first message creates
     * the conversation.
     */
    internal val _conversationId = MutableLiveData(conversationId)
    internal val isFetchingMsgs = MutableLiveData(false)
    /**
     * Cleared whenever the scroll button is hidden.
     */
    internal var lastSeenIndex: Int? = null
    /**
     * Epoch millis of the last "started" notice. Zero makes the next keystroke send at once, since
     * the current time minus 0 always exceeds the delay.
     */
    private var lastTypingSentAt = 0L
    /**
     * The pending stop notice. Each keystroke cancels it and schedules a new one, so it fires only
     * after a full quiet delay.
     */
    private var stopTypingJob: Job? = null

    /**
     * The `liveData` builder runs only while something observes this, or anything derived from it.
     */
    val conversation: LiveData<KusResult<KusConversation>> = liveData { currentConversationSource(this) }

    /**
     * Each new conversation result drops the previous inner source and observes messages for the
     * new one.
     */
    private val chatMessages: LiveData<KusResult<List<Any>>> =
        conversation.switchMap { liveData { observeChatMessages(this, it) } }

    /**
     * Filled by the source added in `init`. Only successful message lists reach it.
     */
    internal val _chatUiData = MediatorLiveData<ChatUiData>()

    /** The customer's messages still being sent, or that failed; kept apart from the posted chat updates. */
    private val _localMessages = MutableLiveData<List<KusUIChatMessage.SelfChatMessage>>(emptyList())

    /**
     * Whichever source changes, the output carries the newest chat data and the newest local list.
     * If local messages come first, an empty `ChatUiData` is used as the base.
     */
    val chatUiData: LiveData<ChatUiData> = MediatorLiveData<ChatUiData>().apply {
        addSource(_chatUiData) { value = it.copy(localMessages = _localMessages.value.orEmpty()) }
        addSource(_localMessages) { value = (_chatUiData.value ?: ChatUiData()).copy(localMessages = it) }
    }

    internal val _showScrollButton = MutableLiveData(ScrollButtonState())
    val showScrollButton: LiveData<ScrollButtonState> = _showScrollButton

    /**
     * Every message result, success or not, becomes an event, so errors reach the screen even
     * though `init` ignores them.
     */
    val errorFetchingMessages: LiveData<KusEvent<KusUIChatMessageError?>> =
        chatMessages.map { KusChatViewModelErrorFetchingMessagesEvent(it, true) }

    /**
     * Restarts the indicator stream whenever the conversation result changes.
     */
    val typingIndicator: LiveData<KusUITypingIndicator?> =
        conversation.switchMap { liveData { collectTypingIndicator(it, this) } }

    val tryReconnect: LiveData<KusEvent<Boolean>> =
        networkMonitor.observeNetworkState().map { ReconnectEventMapper<Boolean, KusEvent<Boolean>>(networkMonitor).apply(it) }

    /** Whether the input is locked (the last message is a quick reply that asks for one of its answers). */
    val inputLocked: LiveData<Boolean> = chatUiData.map { it.quickReply != null && it.isInputLockedForQuickReply() }

    init {
        // Loading and error results make no change here. Each success launches its own conversion
        // coroutine.
        _chatUiData.addSource(chatMessages) { result ->
            if (result is KusResult.Success) viewModelScope.launch { chatResponseUpdate(result) }
        }
        viewModelScope.launch {
            // An id the repository doesn't accept, such as a draft id, clears the repository
            // instead of selecting a conversation.
            if (chatMessageRepository.isValidConversationId(conversationId)) {
                chatMessageRepository.setCurrentConversationFromId(conversationId)
            } else {
                chatMessageRepository.clear()
            }
        }
        (pollerConfigProvider.observeChatRefreshIntervalInMs().value as? Long)?.let { interval ->
            chatPoller.start(viewModelScope, interval) { fetchChatMessagesBody(null, true) }
        }
    }

    /** Sends [text]: into the open chat, or as the first message of a new one. */
    fun sendMessage(text: String) {
        // Built from the untrimmed text; an empty result means there is nothing to send.
        val localMessages = convertToLocalMessagesBody(text, KusUIChatMessageState.SENDING, null)
        if (localMessages.isEmpty()) return
        // Added before any network call, so the message shows at once in the SENDING state.
        updateLocalMessages { it + localMessages }
        val body = text.trim()
        viewModelScope.launch {
            val current = conversation.value?.dataOrNull
            // A new conversation is created when none is loaded or the loaded id isn't valid, for
            // example on the first message of a draft chat.
            val sent = if (current == null || !chatMessageRepository.isValidConversationId(current.id)) {
                val result = chatMessageRepository.createConversation(
                    title = title,
                    messages = listOf(body),
                    attachments = emptyList(),
                    messageAction = KusMessageAction(body, body),
                    lastDeflectionData = kbRepository.getKbLastDeflectionData(),
                    attributes = describeAttributes?.conversationAttributes,
                    initialMessages = defaultMessage?.let { listOf(it) },
                )
                if (result is KusResult.Success) {
                    // The new id is posted so observers of `_conversationId` move to the created
                    // conversation.
                    _conversationId.postValue(result.data.first.id)
                    postMessageWithAttachmentsSuccess(result)
                } else if (result is KusResult.Error) {
                    postMessageWithAttachmentsError(result)
                }
                // Only a Success counts as sent. An Error result also posts its error; any other
                // result type posts nothing and marks the message failed.
                result is KusResult.Success
            } else {
                chatMessageRepository.sendMessageWithAttachment(
                    body, KusMessageAction(body, body), emptyList(), current.id, kbRepository.getKbLastDeflectionData(),
                ) is KusResult.Success
            }
            // On success the local copies are dropped, and on failure only these copies (matched
            // by equality) become FAILED, leaving other pending messages untouched.
            if (sent) {
                deleteLocalMessages(localMessages)
            } else {
                updateLocalMessages { list ->
                    list.map { if (it in localMessages) it.copy(state = KusUIChatMessageState.FAILED) else it }
                }
            }
        }
    }

    /** Tells the agents that the customer is typing, at most every few seconds, and that they stopped. */
    fun onTyping() {
        // No typing notices are sent until a conversation has loaded.
        val conversationId = conversation.value?.dataOrNull?.id ?: return
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            // The check is strict. For example, with a first keystroke at T: it sends at T, stays
            // silent at T+1000 and T+3000, and sends again at T+3500.
            if (now - lastTypingSentAt > RESEND_TYPING_STATUS_DELAY) {
                lastTypingSentAt = now
                chatProvider.sendTypingStatus(conversationId, KusTypingStatus.CUST_TYPING_STARTED)
            }
            stopTypingJob?.cancel()
            // A child of this coroutine. If no keystroke follows within the delay, it resets the
            // timestamp so the next keystroke sends immediately, then sends the stop notice.
            stopTypingJob = launch {
                delay(RESEND_TYPING_STATUS_DELAY)
                lastTypingSentAt = 0L
                stopTypingAfterDelayRunBody(conversationId)
            }
        }
    }

    fun fetchChatMessages(conversationId: String? = null, isRefreshing: Boolean = true) {
        viewModelScope.launch { fetchChatMessagesBody(conversationId, isRefreshing) }
    }

    fun retryFetchConversation(conversationId: String? = null) {
        viewModelScope.launch { retryFetchConversationBody(conversationId) }
    }

    /** Marks the agents' new messages read; [fragmentDestroyedOrPaused] when the chat is left. */
    fun markRead(fragmentDestroyedOrPaused: Boolean) {
        // Does nothing unless the conversation loaded successfully.
        val current = conversation.value as? KusResult.Success ?: return
        viewModelScope.launch { markReadBody(current, fragmentDestroyedOrPaused) }
    }

    fun setScrollButtonShown(shown: Boolean) {
        // Hiding the button forgets the remembered position. Setting `.value` requires the main
        // thread.
        if (!shown) lastSeenIndex = null
        _showScrollButton.value = ScrollButtonState(shown)
    }

    internal suspend fun convertChatResponseToUIModel(chatResponse: List<Any>) = convertChatResponseBody(chatResponse)

    /**
     * Only `message` and `next` are passed on.
     */
    internal fun convertToChatMessage(index: Int, message: KusSplitChatMessage, next: Any?, size: Int): KusUIChatMessage =
        convertToChatMessageBody(message, next)

    /** The sender with [userId] among the chat's people, or the team. */
    internal suspend fun getUser(userId: String?): KusUser? =
        conversation.value?.dataOrNull?.users?.firstOrNull { userId != null && it.id == userId }
            ?: chatMessageRepository.getOrgAsUser()

    /** The answers offered under the last message, when it is an agent's quick reply, article offer, multi-level list or list. */
    internal fun extractQuickReply(chatResponse: List<Any>): KusUiTemplate? {
        // Only the final item is examined. Anything other than an agent's `KusSplitChatMessage`
        // gives no quick reply.
        val last = chatResponse.lastOrNull() as? KusSplitChatMessage ?: return null
        if (last.direction != KusChatMessageDirection.AGENT) return null
        // A template without meta leaves input unlocked.
        val lockInput = last.template?.meta?.lockInput ?: false
        val user = last.sentByUser
        // Quick replies and article offers carry flat actions, the multi-level list carries its
        // tree's children, and the list template carries its list actions; any other template
        // gives null.
        return when (val template = last.template) {
            is KusQuickReplyMessageTemplate -> KusQuickReply(last.id, template.actions, lockInput, user = user)
            is KusKbDeflectMessageTemplate -> KusQuickReply(
                last.id, template.actions, lockInput, template.articles, KusMessageTemplateType.DEFLECTION, template.followupText, user,
            )
            is KusMLLMessageTemplate ->
                KusQuickReply(last.id, null, lockInput, type = KusMessageTemplateType.MLL, user = user, children = template.actions.tree.children)
            is KusListMessageTemplate ->
                KusQuickReply(last.id, null, lockInput, type = KusMessageTemplateType.LIST, user = user, listActions = template.actions)
            else -> null
        }
    }

    /**
     * The random `local-` id keeps two messages with the same text unequal, so removal and the
     * FAILED marking hit only the intended copy.
     */
    internal fun createSelfChatMessage(
        state: KusUIChatMessageState,
        messageText: String?,
        attachment: KusChatAttachment?,
    ): KusUIChatMessage.SelfChatMessage = KusUIChatMessage.SelfChatMessage(
        id = "local-${UUID.randomUUID()}",
        body = messageText,
        createdAt = System.currentTimeMillis(),
        state = state,
        attachment = attachment,
    )

    internal fun deleteLocalMessages(messages: List<KusUIChatMessage.SelfChatMessage>) {
        // Removes by equality; the set speeds up the membership check.
        updateLocalMessages { it - messages.toSet() }
    }

    /** Listens for the agents' typing on the chat's shared channel. */
    internal fun subscribeToTypingIndicators() {
        // Takes the first channel of the shared-conversation type. It returns without subscribing
        // when there is none or no conversation has loaded.
        val channel = conversation.value?.dataOrNull?.channelInfo?.data?.channels
            ?.firstOrNull { it.type == KusChannelType.SHARED_CONVERSATION.value }?.name ?: return
        viewModelScope.launch { chatProvider.subscribeToTypingStatus(channel) }
    }

    private fun updateLocalMessages(change: (List<KusUIChatMessage.SelfChatMessage>) -> List<KusUIChatMessage.SelfChatMessage>) {
        // A synchronous read-then-write through `.value`, so it must run on the main thread.
        _localMessages.value = change(_localMessages.value.orEmpty())
    }

    override fun onCleared() {
        // Stops the poller before the view model is torn down, so no refresh outlives it.
        chatPoller.stop()
        super.onCleared()
    }
}
