/*
 * Unwraps a knowledge-base configuration from envelope-shaped JSON by checking the data entry's
 * type and decoding its attributes.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusKnowledgeBaseJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKnowledgeBaseConfigJsonAdapter: JsonAdapter<KusKnowledgeBaseConfig>,
        kusBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKnowledgeBaseConfig? {
        // Reading the full value consumes the reader, even when null is returned below.
        val baseModel = kusBaseModelAdapter.fromJsonValue(jsonReader.readJsonValue())
        baseModel?.data?.let { model ->
            if (model.type == KusModelType.KNOWLEDGE_BASE) {
                return kusKnowledgeBaseConfigJsonAdapter.fromJsonValue(model.attributes)
            }
        }
        // Returned for a missing envelope, missing data or a type other than knowledge base.
        return null
    }
}
