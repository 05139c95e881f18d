/*
 * Attributes of a chat session, whose only field, lockedAt, is nullable.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionDataAttributes(
    val lockedAt: ChatSessionDataLockedAt?
)
