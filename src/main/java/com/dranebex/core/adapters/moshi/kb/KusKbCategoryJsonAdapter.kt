/*
 * Decodes a knowledge-base category from envelope-shaped JSON and fills in its child categories
 * and articles from the envelope's included entries. The raw JSON is captured from a peeked copy,
 * so the envelope can still be parsed from the untouched reader. Included entries are decoded and
 * filtered to visible ones, then indexed by id. The category's own position lists then put them in
 * order. A top-level entry of another type is logged and yields null.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException

class KusKbCategoryJsonAdapter {

    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleJsonAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any?>
    ): KusKbCategory? {
        // Capture the raw JSON without consuming the reader
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        // Reads from the original reader, which peekJson left at the start of the value.
        val baseModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
        baseModel?.data?.let { model ->
            if (model.type == KusModelType.KB_CATEGORY) {
                // This return exits fromJson, so the fallback at the end runs only when the
                // envelope or its data is null.
                return kusKbCategoryAdapter.fromJsonValue(model.attributes)?.apply {
                    id = model.id
                    this.rawJson = rawJson
                    val orderedSubcategories = mutableListOf<KusKbCategory>()
                    val orderedArticles = mutableListOf<KusKbArticle>()
                    // Keys may be null because ids come from the included entries.
                    val categoryIdMap = mutableMapOf<String?, KusKbCategory>()
                    val articleIdMap = mutableMapOf<String?, KusKbArticle>()
                    // Included entries of any other type are ignored.
                    baseModel.included?.forEach {
                        when (it.type) {
                            KusModelType.KB_CATEGORY ->
                                kusKbCategoryAdapter.fromJsonValue(it.attributes)?.apply {
                                    // Only categories that are enabled, not deleted and published
                                    // get an id and enter the map; a null flag counts as not
                                    // visible.
                                    if (disabled == false && deleted == false && published == true) {
                                        id = it.id
                                        categoryIdMap[id] = this
                                    }
                                }
                            KusModelType.KB_ARTICLE ->
                                kusKbArticleJsonAdapter.fromJsonValue(it.attributes)?.apply {
                                    if (published) {
                                        id = it.id
                                        // Articles are keyed by articleId rather than id, because
                                        // the positions list is matched against these keys.
                                        articleId?.let { articleId -> articleIdMap[articleId] = this }
                                    }
                                }
                            else -> null
                        }
                    }
                    // Order follows categoryPositions, and ids with no visible match are skipped;
                    // for example, positions [b, a, c] with visible a and b give [b, a].
                    categoryPositions.forEach { id -> categoryIdMap[id]?.let {
                        orderedSubcategories.add(
                            it
                        )
                    } }
                    positions.forEach { id -> articleIdMap[id]?.let { orderedArticles.add(it) } }
                    subcategories = orderedSubcategories
                    articles = orderedArticles
                }
            } else {
                val error =
                    "Expected Document type is: category. " +
                        "Returned Document type is: ${model.type}"
                KusRemoteLog.logError(KusKbCategoryJsonAdapter::class.toString(), error)
                KusLog.kusLogError(
                    "Error in conversion of KusKbCategory object. Expected Document type is: category. " +
                        "Returned Document type is: ${model.type}"
                )
                return null
            }
        }
        // Fallback decodes the captured JSON directly as a category, without stamping id or
        // resolving children.
        return kusKbCategoryAdapter.fromJson(rawJson)
    }
}
