/*
 * Holds a session's state after and before an update, plus its changes, all nullable.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEventData(
    val after: ChatSessionData?,
    val before: ChatSessionData?,
    val changes: ChatSessionDataChanges?
)
