package com.dranebex.core.models.chat

/**
 * The realtime channels of a conversation.
 */
data class KusChannelInfo(
    val data: KusChannelInfoData,
) {
    data class KusChannelInfoData(
        val channels: List<KusChannel>,
    )

    data class KusChannel(
        val type: String,
        val name: String,
    )
}
