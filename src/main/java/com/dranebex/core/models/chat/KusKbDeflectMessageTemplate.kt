package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass

/**
 * A message suggesting help centre articles (deflection), with its follow-up text and actions.
 */
@JsonClass(generateAdapter = true)
data class KusKbDeflectMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    val followupText: String,
) : KusMessageTemplate(KusMessageTemplateType.DEFLECTION.value) {
    /** The articles included with the message. */
    @Transient
    var articles: List<KusKbArticle> = emptyList()

    override val messageBody: String
        get() = body
    override val messageActions: Any
        get() = actions
}
