package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * A relationship to one other document.
 */
@JsonClass(generateAdapter = true)
data class KusObjectRelationship(
    val links: KusLinks?,
    val data: KusRelationshipData,
)
