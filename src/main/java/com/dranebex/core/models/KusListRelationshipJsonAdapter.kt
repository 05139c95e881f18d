/*
 * Converts KusListRelationship to and from JSON, with an optional links object and a required data
 * array. It keeps one adapter for KusLinks and one for List<KusRelationshipData>, both fetched
 * from the Moshi instance. fromJson fills local variables key by key and checks only after the
 * closing brace that data was seen.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusListRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<KusListRelationship>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "links",
        "data"
    )

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> = moshi.adapter(
        KusLinks::class.java,
        emptySet(),
        "links"
    )

    /**
     * newParameterizedType builds the full List<KusRelationshipData> type; a plain class literal
     * would lose the element type, and Moshi could not parse the entries.
     */
    private val listOfKusRelationshipDataAdapter: JsonAdapter<List<KusRelationshipData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusRelationshipData::class.java
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): KusListRelationship {
        var links: KusLinks? = null
        var data_: List<KusRelationshipData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // "data": null is rejected at once; an empty array [] is accepted and yields an
                // empty list.
                1 -> data_ = listOfKusRelationshipDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the payload
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusListRelationship(
            links = links,
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusListRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        listOfKusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 41 matches the length of GeneratedJsonAdapter(KusListRelationship).
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusListRelationship").append(')')
    }

}
