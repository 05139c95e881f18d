/*
 * Holds the lockedAt entry as one nullable op string.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionDataLockedAt(
    val op: String?
)
