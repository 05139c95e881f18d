/*
 * Moshi model for a session update: the conversation id, read from the JSON key "id", and its
 * change data.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEvent(
    @Json(name = "id") val conversationId: String?,
    val data: KusPubnubSessionUpdateEventData?
)
