/*
 * Sealed base for message templates; id is transient, meta is optional and mutable.
 */
package com.dranebex.core.models.chat

sealed class KusMessageTemplate(
    val templateType: String,
    @Transient var id: String = "",
    var meta: KusMessageTemplateMetaData? = null
) {
    abstract val messageBody: String
    abstract val messageActions: Any?
}
