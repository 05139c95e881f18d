/*
 * A text message template whose body is also its message body and which has no actions; it passes
 * KusMessageTemplateType.TEXT.value to its parent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusTextMessageTemplate(
    val body: String
) : KusMessageTemplate(KusMessageTemplateType.TEXT.value) {
    override val messageBody: String
        get() = body
    override val messageActions: Any?
        get() = null
}
