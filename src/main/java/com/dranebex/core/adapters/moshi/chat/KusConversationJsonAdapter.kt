/*
 * Turns JSON:API-style envelopes into KusConversation objects: a list from an array document, or a
 * single conversation from an object document. Each @FromJson method first copies the whole
 * document into a JSON string through a peeked reader. It then lets the base-model adapter consume
 * the real reader and passes each data entry to toConversation. toConversation keeps only
 * chat_session entries, maps their attributes through the delegate conversation adapter, and
 * copies the id, relationship ids and document string onto the result. Conversion failures are
 * logged locally and remotely and turn into null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

internal class KusConversationJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): List<KusConversation>? {
        // Peek so the reader is still positioned at the start for the model adapter
        val rawJson: String = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())

        // Every conversation receives the same rawJson, which is the whole array document. Entries
        // that are not chat_session, or that fail to convert, are skipped: three entries with one
        // bad one give a list of two. An empty data array gives an empty list; a missing envelope
        // or missing data is logged and gives null.
        return kusArrayBaseModelAdapter.fromJson(jsonReader)?.data?.let { kusModel ->
            val list = ArrayList<KusConversation>()
            for (conversation in kusModel) {
                conversation.toConversation(rawJson, kusConversationAdapter)?.let { list.add(it) }
            }
            list
        } ?: run {
            KusRemoteLog.logError(
                KusConversationJsonAdapter::class.toString(),
                "Error in conversion of List<KusConversation>"
            )
            KusLog.kusLogError("Error in conversion of List<KusConversation>")
            null
        }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusConversation? {
        val rawJson: String = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        // The return inside let leaves fromJson at once, so whenever the envelope has data the
        // result is toConversation's, even if that is null. Only a missing envelope or missing
        // data falls through to parsing the whole document directly as a conversation.
        return kusObjectBaseModelAdapter.fromJson(jsonReader)
            ?.data
            ?.let { return it.toConversation(rawJson, kusConversationAdapter) }
            ?: kusConversationAdapter.fromJson(rawJson)
    }

    private fun KusModel.toConversation(
        rawJson: String,
        kusConversationAdapter: JsonAdapter<KusConversation>
    ): KusConversation? {
        return if (this.type == KusModelType.CHAT_SESSION) {
            // Exceptions from the attribute adapter are caught here, so one malformed entry cannot
            // abort the whole list.
            try {
                kusConversationAdapter.fromJsonValue(this.attributes)?.also {
                    it.id = this.id
                    it.mergedTo = this.relationships?.mergedTo?.data?.id
                    it.brandId = this.relationships?.brand?.data?.id
                    it.rawJson = rawJson
                }
            } catch (e: Exception) {
                KusRemoteLog.logError(
                    KusConversationJsonAdapter::class.toString(),
                    "Error in conversion of conversation object",
                    e
                )
                KusLog.kusLogError("Error in conversion of conversation object", e)
                null
            }
        } else {
            KusRemoteLog.logError(
                KusConversationJsonAdapter::class.toString(),
                "Expected Document type is: chat_session. Returned Document type is: ${this.type}"
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: chat_session. Returned Document type is: ${this.type}")
            null
        }
    }
}
