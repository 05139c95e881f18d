/*
 * Holds a url string together with a map of string fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusChatAttachmentMetaUploadFields(
  val url: String,
  val fields: Map<String, String>
)
