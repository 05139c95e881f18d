package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.kb.KusKbArticle

/** A template of the last agent message that the customer answers below the chat. */
sealed interface KusUiTemplate

/** Answers to choose from, and the articles offered, under the last message; [lockInput] hides the text field. */
data class KusQuickReply(
    val messageId: String,
    val actions: List<KusMessageAction>,
    val lockInput: Boolean,
    val articles: List<KusKbArticle>? = null,
) : KusUiTemplate

/** A tap on one of a quick reply's answers. */
interface QuickReplyClickListener {
    fun onClick(action: KusMessageAction)
}
