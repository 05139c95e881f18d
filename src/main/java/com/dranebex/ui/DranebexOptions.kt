package com.dranebex.ui

/**
 * The app's choices for the support SDK, made with [Builder].
 */
class DranebexOptions private constructor(
    val useAppLocales: Boolean,
    val logLevel: Int,
    val brandId: String?,
    val chatAssistantId: String?,
    val knowledgeBaseId: String?,
    val hideKbArticleShare: Boolean,
    val shouldHideNewConversationButton: Boolean,
    val showInAppNotifications: Boolean,
) {
    class Builder {
        private var useAppLocales = false
        private var logLevel = 1
        private var brandId: String? = null
        private var chatAssistantId: String? = null

        fun useAppLocales(use: Boolean) = apply { useAppLocales = use }
        fun setLogLevel(level: Int) = apply { logLevel = level }
        fun setBrandId(brandId: String) = apply { this.brandId = brandId }
        fun setChatAssistantId(assistantId: String) = apply { chatAssistantId = assistantId }

        fun build() = DranebexOptions(
            useAppLocales = useAppLocales,
            logLevel = logLevel,
            brandId = brandId,
            chatAssistantId = chatAssistantId,
            knowledgeBaseId = null,
            hideKbArticleShare = false,
            shouldHideNewConversationButton = false,
            showInAppNotifications = true,
        )
    }
}
