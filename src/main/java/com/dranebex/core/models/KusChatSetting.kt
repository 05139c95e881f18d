package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The chat settings of the organisation (or of the brand asked for): team name and icon, texts,
 * availability, history options, the knowledge base and the realtime keysets.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting internal constructor(
    var id: String? = null,
    val widgetType: KusPreferredView,
    val teamName: String? = null,
    val teamIconUrl: String? = null,
    val greeting: String? = null,
    @Json(name = "activeForm")
    val activeFormId: String? = null,
    val activeAssistant: String? = null,
    val enabled: Boolean,
    val kbId: String? = null,
    var brandId: String? = null,
    val showAllBrandsConversationHistory: Boolean = false,
    @Json(name = "offhoursDisplay")
    val availability: KusChatAvailability? = null,
    val offHoursImageUrl: String? = null,
    val offHoursMessage: String? = null,
    internal val volumeControl: KusVolumeControlSetting? = null,
    @Json(name = "waitMessage")
    val defaultWaitMessage: String? = null,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = null,
    val showTypingIndicatorCustomerWeb: Boolean? = null,
    val showTypingIndicatorWeb: Boolean? = null,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>? = null,
    val assistantRules: List<KusAssistantRule>? = null,
    val disableAttachments: Boolean? = null,
    val outboundChatEnabled: Boolean? = null,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any? = null,
) {
    /** The assistant set for this app, else the organisation's active one. */
    @Transient
    var assistantOverride: String? = null

    /** The wait message shown while the customer waits for an agent. */
    val waitMessage: String?
        get() = defaultWaitMessage

    /** Push notifications need the organisation's own keysets. */
    val isPushNotificationEnabled: Boolean
        get() = !orgPubNubKeysets.isNullOrEmpty()

    fun brandId(): String? = brandId

    fun assistantId(): String? = assistantOverride ?: activeAssistant

    data class PubNubKeySet(
        val publishKey: String,
        val subscribeKey: String,
        val brand: String? = null,
    )
}
