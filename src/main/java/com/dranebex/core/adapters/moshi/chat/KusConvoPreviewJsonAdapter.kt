/*
 * Converts a conversation preview, marked with the KusConvoPreview qualifier, between a plain JSON
 * string and a KusConversationPreview. Reading wraps any string in a TextPreview. Writing emits
 * whatever the preview's toString returns.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class KusConvoPreviewJsonAdapter {

    @FromJson
    @KusConvoPreview
    fun fromJson(preview: String): KusConversationPreview = TextPreview(preview)

    @ToJson
    fun toJson(@KusConvoPreview preview: KusConversationPreview) : String {
        return preview.toString()
    }
}
