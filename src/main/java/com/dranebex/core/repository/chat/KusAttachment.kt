package com.dranebex.core.repository.chat

/**
 * The file an upload address is asked for.
 */
internal data class KusAttachment(
    val filename: String,
    val contentType: String,
    val contentLength: Int,
)
