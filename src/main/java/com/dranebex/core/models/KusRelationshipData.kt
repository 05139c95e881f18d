/*
 * Pairs a type with an id; JSON must supply both as non-null strings.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusRelationshipData(
    val type: String,
    val id: String
)
