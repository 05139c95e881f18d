/*
 * Carries the pending assistant that an action supplies, which may be absent.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantActionInput(
    val pendingAssistant: KusPendingAssistant?
)
