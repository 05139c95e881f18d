/*
 * Carries three nullable fields that the adapter maps to JSON keys of the same names.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPendingAssistant(
    val assistant: String?,
    val startDialog: String?,
    val isProactive: Boolean?
)
