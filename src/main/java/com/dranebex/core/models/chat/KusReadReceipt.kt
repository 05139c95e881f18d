/*
 * Moshi JSON model whose single eventType field defaults to the string read.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusReadReceipt(
    val eventType: String = "read"
)
