/*
 * Reads and writes SessionUpdateObjectRelationship as a JSON object with "after" and "before"
 * keys. One shared adapter for KusObjectRelationship converts both keys. fromJson fills each field
 * from its key, skips any other key and leaves absent keys null; toJson writes "after" and then
 * "before".
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusObjectRelationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionUpdateObjectRelationshipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionUpdateObjectRelationship>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "after",
        "before"
    )

    /**
     * A single adapter serves both fields because they share the same type.
     */
    private val nullableKusObjectRelationshipAdapter:
        JsonAdapter<KusObjectRelationship?> =
        moshi.adapter(KusObjectRelationship::class.java, emptySet(), "after")

    override fun fromJson(reader: JsonReader): SessionUpdateObjectRelationship? {
        var after: KusObjectRelationship? = null
        var before: KusObjectRelationship? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against options, so 0 is "after" and 1 is "before". For
            // {"before":x,"z":1}, after stays null and z is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> after = nullableKusObjectRelationshipAdapter.fromJson(reader)
                1 -> before = nullableKusObjectRelationshipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionUpdateObjectRelationship(
            after,
            before
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionUpdateObjectRelationship?) {
        // Null is rejected here rather than written, so callers that may pass null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("after")
        nullableKusObjectRelationshipAdapter.toJson(writer, value.after)
        writer.name("before")
        nullableKusObjectRelationshipAdapter.toJson(writer, value.before)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionUpdateObjectRelationship)"
    }
}
