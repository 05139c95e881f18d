package com.dranebex.core.models

/**
 * A response or realtime message holding one document and the documents it includes.
 */
data class KusObjectBaseModel(
    val data: KusModel?,
    val included: List<KusModel>?,
)
