/*
 * Carries an optional KusRelationships; a missing or null relationships key leaves it null.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMergeData(
    val relationships: KusRelationships?
)
