package com.dranebex.core.models.chat

import l80.d_2

/**
 * The last two fields have no defaults, so callers must always pass them.
 */
@d_2(generateAdapter = true)
data class KusSessionStats(
    var id: String = "",
    var rawJson: String? = null,
    val totalUnreadCount: Int?,
    val sessionsWithUnreads: Map<String, Int>?
)
