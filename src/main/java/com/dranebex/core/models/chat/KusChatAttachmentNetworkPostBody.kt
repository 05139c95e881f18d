/*
 * Holds a name, an integer contentLength and a contentType string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusChatAttachmentNetworkPostBody(
  val name: String,
  val contentLength: Int,
  val contentType: String
)
