package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.model.KusUIConversation

/** What the chat history shows: its conversations (null until loaded) and whether the offline banner goes first. */
internal data class HistoryUIData(
    val conversations: List<KusUIConversation>?,
    val showOfflineBanner: Boolean?,
)
