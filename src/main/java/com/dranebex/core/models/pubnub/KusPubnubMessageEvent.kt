/*
 * Message event with two nullable fields, name and eventType, of the same type.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubMessageEvent(
        val name: KusPubnubMessageEventType?,
        val eventType: KusPubnubMessageEventType?
)
