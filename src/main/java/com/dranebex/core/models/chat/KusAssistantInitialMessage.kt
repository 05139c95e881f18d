package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * A message the assistant starts a new conversation with.
 */
@JsonClass(generateAdapter = true)
data class KusAssistantInitialMessage(
    val meta: KusAssistantInitTemplate,
    val direction: KusChatMessageDirection,
    val directionType: String? = null,
    @KusOptionalDate
    val importedAt: Long? = null,
    val lang: String? = null,
    val trackingId: String? = null,
)
