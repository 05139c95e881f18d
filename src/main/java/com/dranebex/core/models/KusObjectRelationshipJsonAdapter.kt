/*
 * Converts KusObjectRelationship to and from a JSON object with the keys links and data. Each
 * value is handed to an adapter taken from the Moshi instance at construction. fromJson accepts
 * keys in any order and skips unknown keys. If a key repeats, its last value wins. The object is
 * built only after endObject. toJson writes links and then data.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusObjectRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<KusObjectRelationship>() {
    /**
     * The order of names sets the index that selectName returns: 0 for links, 1 for data and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("links", "data")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")

    private val kusRelationshipDataAdapter: JsonAdapter<KusRelationshipData> =
        moshi.adapter(KusRelationshipData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): KusObjectRelationship {
        reader.beginObject()

        var links: KusLinks? = null
        var dataVal_: KusRelationshipData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // links accepts a JSON null, but a null data fails at once with the reader's path.
                1 -> dataVal_ = kusRelationshipDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> null
            }
        }
        reader.endObject()

        return KusObjectRelationship(
            links = links,
            data = dataVal_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusObjectRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        // links is written even when it is null, so the output always carries both names.
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        kusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusObjectRelationship)"
}
