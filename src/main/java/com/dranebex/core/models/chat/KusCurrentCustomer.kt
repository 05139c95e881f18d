package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * The signed-in customer as the server knows them.
 */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer(
    var id: String? = null,
    var rawJson: Any? = null,
    @KusOptionalDate val activityAt: Long? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lastMessageAt: Long? = null,
    @KusOptionalDate val lastMessageSeenAt: Long? = null,
    @KusOptionalDate val lastMessageSentAt: Long? = null,
    @KusOptionalDate val lastOutboundMsgSentAt: Long? = null,
    @KusOptionalDate val lastSeenAt: Long? = null,
    @KusOptionalDate val signedUpAt: Long? = null,
    val avgSatisfactionRating: Double? = null,
    val avgSatisfactionScore: Double? = null,
    val conversationCount: KusConversationCount? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sentiment: String? = null,
    val company: String? = null,
) {
    var createdBy: String? = null
    var lastMessageUnrespondedTo: String? = null
    val customAttributes: MutableList<KusCustomAttribute> = mutableListOf()
}
