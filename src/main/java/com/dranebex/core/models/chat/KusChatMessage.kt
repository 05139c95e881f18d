package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * A chat message. id, sender and attachment ids come from the document around the attributes;
 * the sender, attachments and conversation id are filled in by the repository, the timetoken by
 * the realtime channel.
 */
@JsonClass(generateAdapter = true)
data class KusChatMessage(
    var id: String = "",
    val trackingId: String? = null,
    val body: String?,
    val direction: KusChatMessageDirection,
    val directionType: String?,
    @KusDate
    val createdAt: Long,
    val truncated: Boolean? = null,
    @KusOptionalDate
    val importedAt: Long? = null,
    var conversationId: String? = null,
    val title: String? = null,
    var sentByUser: KusUser? = null,
    var sentById: String? = null,
    var attachmentIds: List<String>? = null,
    var attachments: List<KusChatAttachment>? = null,
    var rawJson: Any? = null,
    var pubnubTimetoken: Long? = null,
    var template: KusMessageTemplate?,
    val lang: String?,
) {
    /** The attachments the server returned with a posted message. */
    @Transient
    var meta: KusChatMessageMeta = KusChatMessageMeta()

    val preview: String?
        get() = null
}
