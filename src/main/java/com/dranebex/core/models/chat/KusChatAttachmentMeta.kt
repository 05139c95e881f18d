package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Where and how an attachment's file is uploaded.
 */
@JsonClass(generateAdapter = true)
internal data class KusChatAttachmentMeta(
    val meta: KusChatAttachmentMetaFields,
)
