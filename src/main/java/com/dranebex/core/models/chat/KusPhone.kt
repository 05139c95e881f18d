/*
 * Wraps a single required phone number string for JSON mapping.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPhone(
  val phone: String
)
