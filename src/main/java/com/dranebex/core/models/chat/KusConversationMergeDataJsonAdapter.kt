/*
 * Reads and writes KusConversationMergeData as a JSON object with a single relationships key. The
 * nested value is handed to the KusRelationships adapter from Moshi. Reading tolerates a missing
 * key, an explicit null and unknown keys. Writing passes a null relationships straight to the
 * nested adapter, so how that null appears depends on that adapter and the writer's null settings.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusConversationMergeDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusConversationMergeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("relationships")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
            moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationMergeData"})"

    override fun fromJson(reader: JsonReader): KusConversationMergeData {
        var relationships: KusRelationships? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted here, unlike the required fields in the other
                    // adapters, because the property is nullable.
                    relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, so extra fields in the input do not
                    // stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If relationships never appeared, the initial null is what the object receives.
        return KusConversationMergeData(
                relationships = relationships
        )
    }

    override fun toJson(writer: JsonWriter, value: KusConversationMergeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value.relationships)
        writer.endObject()
    }
}
