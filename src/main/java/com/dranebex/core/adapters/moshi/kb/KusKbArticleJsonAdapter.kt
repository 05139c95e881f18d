/*
 * Decodes knowledge-base articles from envelope-shaped JSON, whose data entries carry a type, an
 * id and attributes, into either a list or a single article. Both paths capture the raw JSON
 * first, then parse the envelope with the injected base-model adapter. They decode each entry's
 * attributes with the article adapter and stamp the entry id and raw JSON onto the result. Entries
 * of the wrong type are dropped or logged.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException

class KusKbArticleJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>
    ): List<KusKbArticle>? {
        // Reading the whole value once lets the same tree be parsed as the envelope and attached
        // to the articles; every article in the list receives this same whole-response value.
        val rawJson = jsonReader.readJsonValue()
        val baseModel = kusArrayBaseModelAdapter.fromJsonValue(rawJson)
        // mapNotNull drops entries of other types and entries that fail to decode; three entries
        // with one category give two articles, while an empty data array gives an empty list
        // rather than null.
        return baseModel?.data?.mapNotNull { model ->
            if (model.type == KusModelType.KB_ARTICLE) {
                // Catching per entry keeps one malformed article from failing the whole list.
                try {
                    kusKbArticleAdapter.fromJsonValue(model.attributes)?.apply {
                        id = model.id
                        this.rawJson = rawJson
                    }
                } catch (e: Exception) {
                    KusLog.kusLogError("Error in conversion of kb article object", e)
                    null
                }
            } else null
        } ?: let {
            val error = "Error in conversion of List of KusKbArticle"
            KusRemoteLog.logError(KusKbArticleJsonAdapter::class.toString(), error)
            KusLog.kusLogError(error)
            return null
        }
    }

    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any?>
    ): KusKbArticle? {
        // Capture the raw JSON without consuming the reader
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        // The reader is still at the value's start because only the peeked copy was consumed
        // above.
        val baseModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // The return inside let leaves the function, so the fallback below runs only when the
        // envelope or its data is null.
        baseModel?.data?.let { model ->
            return if (model.type == KusModelType.KB_ARTICLE) {
                kusKbArticleAdapter.fromJsonValue(model.attributes)?.apply {
                    id = model.id
                    this.rawJson = rawJson
                }
            } else {
                val error =
                    "Expected Document type is: article. " +
                        "Returned Document type is: ${model.type}"
                KusRemoteLog.logError(KusKbArticleJsonAdapter::class.toString(), error)
                KusLog.kusLogError(
                    "Error in conversion of KusKbArticle object. Expected Document type is: article. " +
                        "Returned Document type is: ${model.type}"
                )
                null
            }
        }
        // Fallback decodes the captured JSON directly as an article; id and rawJson are not
        // stamped on this path.
        return kusKbArticleAdapter.fromJson(rawJson)
    }
}
