package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle

/** A template of the last agent message that the customer answers below the chat. */
sealed interface KusUiTemplate

/**
 * Answers to choose from under the last message, by its template [type]: [actions] as chips (quick replies,
 * article offers, answer feedback), [children] the multi-level list's first level, [listActions] a list's rows;
 * [followupText] from [user] shows above them, and [lockInput] hides the text field.
 */
data class KusQuickReply(
    val messageId: String,
    val actions: List<KusMessageAction>?,
    val lockInput: Boolean,
    val articles: List<KusKbArticle>? = null,
    val type: KusMessageTemplateType = KusMessageTemplateType.QUICK_REPLY,
    val followupText: String? = null,
    val user: KusUser? = null,
    val children: List<KusMLLChild>? = null,
    val listActions: List<KusKObjectAction>? = null,
) : KusUiTemplate

/** A tap on one of a quick reply's answers. */
interface QuickReplyClickListener {
    fun chipSelected(action: KusMessageAction)
    fun kbChipSelected(action: KusMessageAction, quickReply: KusQuickReply)
    fun mllChipSelected(child: KusMLLChild, quickReply: KusQuickReply)
    fun answerFeedbackChipSelected(action: KusMessageAction, quickReply: KusQuickReply)
    fun listActionSelected(action: KusKObjectAction)
}
