/*
 * JSON model for a self link and a related link, both nullable.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusLinks(
   val self: String?,
   val related: String?
)
