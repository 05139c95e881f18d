/*
 * Session unread statistics, where id defaults to "" and rawJson defaults to null; the two count
 * fields must always be passed.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSessionStats(
    var id: String = "",
    var rawJson: String? = null,
    val totalUnreadCount: Int?,
    val sessionsWithUnreads: Map<String, Int>?
)
