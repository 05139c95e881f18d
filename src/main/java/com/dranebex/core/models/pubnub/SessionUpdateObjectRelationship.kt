/*
 * Holds a relationship's state after and before a session update; either may be null.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusObjectRelationship
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionUpdateObjectRelationship(
    val after: KusObjectRelationship?,
    val before: KusObjectRelationship?,
)
