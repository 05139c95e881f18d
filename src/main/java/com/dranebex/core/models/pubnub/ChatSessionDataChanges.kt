/*
 * Pairs optional changed attributes with optional relationships for a chat session update.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionDataChanges (
    val attributes: ChatSessionDataAttributes?,
    val relationships: SessionUpdateRelationships?
)
