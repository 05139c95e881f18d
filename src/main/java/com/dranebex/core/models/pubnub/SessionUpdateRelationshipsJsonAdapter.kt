/*
 * Converts SessionUpdateRelationships to and from a JSON object whose only recognized key is
 * "customer". That value goes to the adapter Moshi supplies for SessionUpdateObjectRelationship,
 * which in turn handles the after and before pair.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionUpdateRelationshipsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionUpdateRelationships>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "customer"
    )

    private val nullableSessionUpdateObjectRelationshipAdapter:
        JsonAdapter<SessionUpdateObjectRelationship?> =
        moshi.adapter(SessionUpdateObjectRelationship::class.java, emptySet(), "customer")

    override fun fromJson(reader: JsonReader): SessionUpdateRelationships? {
        var customer: SessionUpdateObjectRelationship? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so every other key falls into -1 and is skipped. If "customer"
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> customer = nullableSessionUpdateObjectRelationshipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed here so the reader is positioned after this object
        // for whatever the caller reads next.
        reader.endObject()
        return SessionUpdateRelationships(
            customer
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionUpdateRelationships?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        nullableSessionUpdateObjectRelationshipAdapter.toJson(writer, value.customer)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionUpdateRelationships)"
    }
}
