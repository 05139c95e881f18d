package com.dranebex.core.models

/**
 * The remote error log settings the chat settings carry.
 */
data class KusSentryConfig(
    val key: String?,
)
