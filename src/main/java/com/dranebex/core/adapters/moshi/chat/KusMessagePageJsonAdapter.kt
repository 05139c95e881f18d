/*
 * Assembles a KusMessagePage from an array document of chat messages plus an included list. Only
 * chat_message entries are converted, each getting its id, sender, attachment ids and the whole
 * page's JSON string. When a message names a template, the matching template model is found in
 * included and converted. A KB-deflect template additionally gets articles built from included. A
 * failure inside one message drops only that message; a missing envelope or missing data is logged
 * and gives null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

internal class KusMessagePageJsonAdapter {
    /**
     * Returns null only when the message adapter yields null; a missing template relationship, a
     * null included list or an unmatched template id all leave the template unset.
     */
    private fun convertToChatMessage(
        kusModel: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        rawJson: String,
    ): KusChatMessage? {
        val chatMessage =
            kusChatMessageAdapter.fromJsonValue(kusModel.attributes)?.also { chat ->
                chat.id = kusModel.id
                chat.rawJson = rawJson
                chat.sentById = kusModel.relationships?.sentBy?.data?.id
                // Attachment ids keep the order of the relationship's data array.
                kusModel.relationships?.attachments?.let { attachments ->
                    chat.attachmentIds =
                        attachments.data.map { id -> id.id }.toList()
                }
            }
        if (chatMessage != null) {
            val templateId = kusModel.relationships?.template?.data?.id
            templateId?.let { template ->
                if (included != null) {
                    // Matches on both type and id; if several included entries match, only the
                    // first is used.
                    val templateModel =
                        included.filter { type -> type.type == KusModelType.TEMPLATE && type.id == templateId }
                            .firstOrNull()
                    templateModel?.let { model ->
                        val messageTemplate = convertToTemplate(
                            model,
                            kusMessageTemplateAdapter,
                            kusArticleAdapter,
                            included
                        )
                        chatMessage.template = messageTemplate
                    }
                }
            }
        }
        return chatMessage
    }

    private fun convertToTemplate(
        model: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        return kusMessageTemplateAdapter.fromJsonValue(model.attributes)
            ?.also { messageTemplate ->
                messageTemplate.id = model.id
                // Every KB_ARTICLE in included is attached, not only those the template
                // references. Articles whose attributes map to null are dropped, so three included
                // articles with one unreadable one give two.
                if (messageTemplate is KusKbDeflectMessageTemplate) {
                    messageTemplate.articles =
                        included.filter { articleModel -> articleModel.type == KusModelType.KB_ARTICLE }
                            .map { articleModel ->
                                kusArticleAdapter.fromJsonValue(articleModel.attributes)?.also { article ->
                                    article.id = articleModel.id
                                }
                            }
                            .filterNotNull()
                            .toList()
                }
            }
    }


    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusMessagePage? {
        // The document is copied to a string through a peeked reader before the array adapter
        // consumes the real reader. Each message receives this same page-wide string.
        val rawJson: String = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val arrayBaseModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        return arrayBaseModel?.data?.let { kusModel ->
            val list = kusModel.mapNotNull {
                if (it.type == KusModelType.CHAT_MESSAGE) {
                    try {
                        convertToChatMessage(
                            it,
                            arrayBaseModel.included,
                            kusChatMessageAdapter,
                            kusMessageTemplateAdapter,
                            kusArticleAdapter,
                            rawJson
                        )
                    } catch (e: Exception) {
                        KusRemoteLog.logError(
                            KusMessagePageJsonAdapter::class.toString(),
                            "Error in conversion of chat message object",
                            e
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", e)
                        null
                    }
                } else {
                    null
                }
            }
            // An empty data array still gives an empty page rather than null.
            KusMessagePage(list)
        } ?: run {
            KusRemoteLog.logError(
                KusMessagePageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")

            null
        }
    }
}
