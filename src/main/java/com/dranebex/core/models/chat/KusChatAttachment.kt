package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.repository.chat.AttachmentType
import com.squareup.moshi.JsonClass

/**
 * An attachment of a chat message as the server keeps it. The local details (size, type, link)
 * are set on the copy the repository caches.
 */
@JsonClass(generateAdapter = true)
data class KusChatAttachment(
    var id: String? = null,
    var rawJson: String? = null,
    var name: String,
    @KusDate
    val createdAt: Long,
    @KusDate
    val updatedAt: Long,
    var contentType: String,
    val contentLength: Long,
    var url: String? = null,
) {
    var size: Long = contentLength
    var href: String? = null
    var link: String? = null
    var messageId: String? = null
    var type: AttachmentType = AttachmentType.SERVER
}
