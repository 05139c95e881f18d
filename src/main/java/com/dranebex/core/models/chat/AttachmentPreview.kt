package com.dranebex.core.models.chat

/**
 * The preview of a last message that was an attachment, by who sent it.
 */
data class AttachmentPreview(val direction: KusChatMessageDirection) : KusConversationPreview()
