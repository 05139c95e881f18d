/*
 * Backs the chat history screen by merging the repository's conversation stream, chat settings,
 * chat availability and network state into LiveData the UI observes. The init block loads the chat
 * settings and starts a conversation fetch. Once both the conversation result and the settings are
 * Success, conversationList is filtered, sorted and converted off the main thread. historyUiData
 * then merges that list with the offline-banner flag. openChat turns a notification tap into a
 * one-shot event, ignoring repeats of the same notification id.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.model.toUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * defaultDispatcher is the dispatcher convertToModel switches to, so tests can pass their own.
 */
internal class KusChatHistoryViewModel(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    /**
     * Filled once in init. shouldHideNewConversationButton reads its current value directly
     * instead of observing it.
     */
    private val _chatSettings = MutableLiveData<KusResult<KusChatSetting>>()
    private val _openConversationWithId = MutableLiveData<KusEvent<String?>>()
    private val _swipeRefreshValue: LiveData<Boolean>
    private val _historyUiData: MediatorLiveData<HistoryUIData>
    private val _dranebexBranding = MutableLiveData<Boolean>()

    /**
     * A Loading value from this stream drives the swipe-refresh indicator, and an Error value
     * drives networkError.
     */
    internal val conversationResult = conversationRepository.observeConversations()
    /**
     * Has no value until both the conversation result and the settings are Success, so
     * isNullOrEmpty checks treat "not loaded yet" the same as "empty".
     */
    private val conversationList = MediatorLiveData<MutableList<KusUIConversation>>()
    private var pushNotificationId: Int? = null

    val chatSettings: LiveData<KusResult<KusChatSetting>> = _chatSettings
    val openConversationWithId: LiveData<KusEvent<String?>> = _openConversationWithId
    val swipeRefreshValue: LiveData<Boolean>
    val historyUiData: LiveData<HistoryUIData>

    /**
     * Any non-Success availability result is emitted as KUS_DISABLED, so a failed check shows the
     * off-hours texts.
     */
    val chatAvailability = liveData {
        when (val availability = chatProvider.isChatAvailable()) {
            is KusResult.Success -> emit(availability.data)
            else -> emit(KusChatAvailability.KUS_DISABLED)
        }
    }

    // region UI Resources
    val greetingText = combine(chatAvailability, chatSettings) { availability, chatSettings ->
        when {
            // Every state except KUS_ONLINE, including the KUS_DISABLED fallback, picks
            // offHoursMessage. The text is null while the settings are missing or failed.
            availability != KusChatAvailability.KUS_ONLINE -> chatSettings.dataOrNull?.offHoursMessage
            else -> chatSettings.dataOrNull?.greeting
        }
    }

    val waitingText = combine(chatAvailability, chatSettings) { availability, chatSettings ->
        when {
            // Empty string when not online. Null when online but the settings have no data.
            availability != KusChatAvailability.KUS_ONLINE -> ""
            else -> chatSettings.dataOrNull?.waitMessage
        }
    }

    // region Network and history data
    val networkConnected = networkMonitor.observeNetworkState().map { networkAvailable -> networkAvailable }
    /**
     * A cached, non-empty conversationList hides the error. The error also stays hidden while
     * offline, where the offline banner is used instead.
     */
    val networkError = combine(conversationResult, networkConnected) { result, networkAvailable ->
        networkAvailable && result is KusResult.Error && conversationList.value.isNullOrEmpty()
    }
    val tryReconnect = networkConnected.map { networkAvailable ->
        KusEvent(networkMonitor.shouldReconnect(networkAvailable))
    }

    /**
     * Emits a pair of (show empty state, background image URL).
     */
    val emptyChatHistory = combine(
        conversationResult, networkConnected, chatAvailability, chatSettings, conversationList
    ) { result, networkAvailable, availability, chatSettings, list ->
        val backgroundUrl = when {
            availability != KusChatAvailability.KUS_ONLINE -> chatSettings.dataOrNull?.offHoursImageUrl
            else -> null
        }

        // If network error then we should show network error background.
        val emptyState = networkAvailable && list.isNullOrEmpty() && result is KusResult.Success
        // Example: connected, result Success, list empty, availability KUS_ONLINE gives (true,
        // null). Not online with settings loaded gives the offHoursImageUrl as the second value.
        emptyState to backgroundUrl
    }

    val hideNewConversationButton = combine(
        conversationResult,
        conversationList,
        transform = this::shouldHideNewConversationButton
    )

    /**
     * Emits once. Later changes to the global options are not picked up.
     */
    val hideNewConversationButtonInEmptyView = liveData {
        emit(Dranebex.dranebexOptions?.shouldHideNewConversationButton == true)
    }

    val dranebexBranding: LiveData<Boolean> = _dranebexBranding
    //endregion

    init {
        // Show the refresh indicator while the conversations are loading.
        this._swipeRefreshValue = conversationResult.map { conversationResult ->
            conversationResult is KusResult.Loading
        }
        this.swipeRefreshValue = _swipeRefreshValue
        // Get chat settings first.
        viewModelScope.launch {
            // Runs on the viewModelScope dispatcher, so setting .value directly here triggers
            // chatSettings observers, and through them greetingText, waitingText and the list
            // pipeline.
            _chatSettings.value = chatProvider.getChatSettings()
            // Branding shows by default when the settings failed or lack the flag.
            _dranebexBranding.postValue(_chatSettings.value?.dataOrNull?.showBrandingIdentifier ?: true)
        }
        // Load the conversations.
        fetchConversations(isRefreshing = false)
        // Created after fetchConversations is launched, so its sources are attached within this
        // same init call.
        this._historyUiData = MediatorLiveData()
        this.historyUiData = _historyUiData
        // Update the conversation list.
        val conversationSettings =
            combine(conversationResult, chatSettings) { conversations, chatSettings ->
                (conversations to chatSettings)
            }
        // Re-runs whenever either the conversation result or the settings emit. Each run launches
        // its own conversion coroutine.
        conversationList.addSource(
            conversationSettings
        ) { (conversationResult, chatSetting) ->
            when (conversationResult is KusResult.Success && chatSetting is KusResult.Success) {
                true -> viewModelScope.launch {
                    // Deleted and draft conversations are removed, and the newest lastMessageAt
                    // comes first.
                    val filteredConversation =
                        conversationResult.data.filterNot { it.isConversationDeleted || it.isDraftConversation }
                            .sortedByDescending { it.lastMessageAt }
                    val convertedToModel =
                        convertToModel(filteredConversation, chatSetting.data)
                    // Replaces the whole list with a fresh mutable copy. Its observers are
                    // historyUiData, hideNewConversationButton and emptyChatHistory.
                    conversationList.value = convertedToModel.toMutableList()
                }

                else -> {
                    // Do nothing, since we don't have any data to work on.
                }
            }
        }

        // Update the UI.
        _historyUiData.addSource(networkConnected) {
            // Keeps the current conversations and only changes the banner. While network state is
            // unknown (null), no banner is shown.
            this._historyUiData.value = _historyUiData.value?.copy(
                showOfflineBanner = networkConnected.value == false
            ) ?: HistoryUIData(conversations = null, showOfflineBanner = networkConnected.value == false)
        }
        // Keeps the current banner state and only swaps in the new conversation list.
        _historyUiData.addSource(conversationList) {
            this._historyUiData.value = _historyUiData.value?.copy(
                conversations = it
            ) ?: HistoryUIData(conversations = it, showOfflineBanner = networkConnected.value == false)
        }
    }

    /**
     * Does the conversion work on defaultDispatcher. The result is a List of KusUIConversation in
     * the same order as the input.
     */
    private suspend fun convertToModel(
        conversations: List<KusConversation>,
        settings: KusChatSetting
    ) = withContext(defaultDispatcher) {

        conversations.filter { conversation ->
            !conversation.isConversationDeleted
        }.map { conversation ->
            if (!conversation.isConversationClosed || conversation.satisfaction == null) {

                // Open conversations, and closed ones without a satisfaction value, use their
                // first user as sender when users exist. Every other case falls back to the team
                // name and icon.
                val users = conversation.users
                if(!users.isNullOrEmpty()){
                    // use the first user of the conversation for the last message
                    conversation.toUIConversation(conversation.users?.firstOrNull())
                }else{
                    // use team name and image for the last message
                    conversation.toUIConversation(
                        KusUser(
                            displayName = settings.teamName,
                            avatarUrl = settings.teamIconUrl
                        )
                    )
                }
            } else {
                // use team name and image for the last message
                conversation.toUIConversation(
                    KusUser(
                        displayName = settings.teamName,
                        avatarUrl = settings.teamIconUrl
                    )
                )
            }
        }
    }

    // region Refresh
    private fun shouldHideNewConversationButton(
        result: KusResult<List<KusConversation>>,
        conversationList: List<KusUIConversation>?,
    ): Boolean =

        // Hide the start new conversation button if SDK is configured like so.
        if (Dranebex.dranebexOptions?.shouldHideNewConversationButton == true) {
            // The global SDK option overrides every other rule.
            true
        } else {
            // A snapshot of the settings at call time. Missing settings count as a chat that is
            // not single-session.
            val isSingleSessionChat = _chatSettings.value?.dataOrNull?.singleSessionChat ?: false
            when (result) {
                is KusResult.Loading -> isSingleSessionChat
                is KusResult.Error -> {
                    // A failed load always hides the button.
                    true
                }

                is KusResult.Success -> {
                    // Hidden while conversationList is empty or not yet built, even though the
                    // result is Success.
                    if (conversationList.isNullOrEmpty()) {
                        true
                    } else {
                        // Counts from the raw result, not from the filtered UI list.
                        val allOpenedConversations = result.data.count {
                            !it.isConversationClosed && !it.isConversationDeleted && !it.isDraftConversation
                        }
                        // Example: single-session chat with 1 open conversation gives hidden. With
                        // 0 open conversations, or when not single-session, the button is shown.
                        isSingleSessionChat && allOpenedConversations > 0
                    }
                }
            }
        }

    fun fetchConversations(isRefreshing: Boolean) {
        // The repository reports progress through conversationResult, not through a return value
        // here.
        viewModelScope.launch {
            conversationRepository.fetchConversations(isRefreshing)
        }
    }
    //endregion

    fun openChat(notificationId: Int, conversationId: String) {
        // A repeated notification id is ignored once it has opened a chat. Any new id passes.
        if (pushNotificationId == null || notificationId != pushNotificationId
        ) {
            // A "-1" id emits nothing and leaves pushNotificationId unchanged, so a later call
            // with the same notification id can still open a chat.
            if (conversationId != "-1") {
                _openConversationWithId.postValue(KusEvent(conversationId))
                pushNotificationId = notificationId
            }
        }
    }
}
