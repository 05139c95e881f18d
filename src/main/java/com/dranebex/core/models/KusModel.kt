package com.dranebex.core.models

/**
 * One document of a response: its type and id, its attributes (read again with the model's own
 * adapter) and its relationships.
 */
data class KusModel internal constructor(
    val type: KusModelType,
    val id: String,
    val attributes: Any?,
    internal val relationships: KusRelationships?,
)
