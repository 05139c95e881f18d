package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * The satisfaction survey state of a conversation.
 */
@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String? = null,
    val status: KusCsatStatus? = null,
    @KusOptionalDate
    val submittedAt: Long? = null,
)
