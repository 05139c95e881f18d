/*
 * Holds nullable message data and a nullable type that defaults to "message".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusLastMessage(
    val type: String? = "message",
    val data: String?
)
