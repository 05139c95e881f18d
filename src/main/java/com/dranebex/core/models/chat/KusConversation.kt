package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A support conversation (chat session). id, mergedTo and brandId come from the document around
 * the attributes; unread count and users are filled in by the repository.
 */
@JsonClass(generateAdapter = true)
data class KusConversation internal constructor(
    var id: String = "",
    @KusConvoPreview
    var preview: KusConversationPreview? = null,
    val trackingId: String? = null,
    val responders: List<String>? = null,
    @KusOptionalDate
    var lastMessageAt: Long? = null,
    @KusOptionalDate
    val createdAt: Long? = null,
    @KusOptionalDate
    val lockedAt: Long? = null,
    val lockedByCustomer: Boolean? = null,
    val lockReason: String? = null,
    internal val satisfaction: KusConversationCsat? = null,
    var unreadMessageCount: Int = 0,
    var users: Set<KusUser>? = null,
    @Json(name = "pubnub")
    val channelInfo: KusChannelInfo,
    var rawJson: String? = null,
    val isInAssistantMode: Boolean = false,
    @Json(name = "deleted")
    var isDeleted: Boolean? = null,
    @Json(name = "brand")
    var brandId: String? = null,
    var mergedTo: String? = null,
) {
    /** Set when a deleted-conversation event arrives. */
    var deleted: Boolean
        get() = isDeleted == true
        set(value) {
            isDeleted = value
        }

    /** Ended (locked) conversations take no more messages. */
    val isConversationClosed: Boolean
        get() = lockedAt != null

    val isConversationDeleted: Boolean
        get() = isDeleted == true

    /** A conversation that has no message yet. */
    val isDraftConversation: Boolean
        get() = lastMessageAt == null && preview == null
}
