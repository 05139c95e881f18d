package com.dranebex.core.models.chat

/**
 * What comes back with a posted message besides the message: its attachments.
 */
data class KusChatMessageMeta(
    val attachments: List<KusChatAttachment> = emptyList(),
)
