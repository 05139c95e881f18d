/*
 * Converts session update events between JSON and KusPubnubSessionUpdateEvent with Moshi. The JSON
 * key "id" maps to conversationId, and "data" goes to the adapter Moshi supplies for
 * KusPubnubSessionUpdateEventData. Reading walks the object key by key and builds the event after
 * endObject; writing emits both keys in a fixed order.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubSessionUpdateEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusPubnubSessionUpdateEvent>() {

    /**
     * Order matters here: selectName returns 0 for "id" and 1 for "data", and the when branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conversationId")

    private val nullableKusPubnubSessionUpdateEventDataAdapter:
        JsonAdapter<KusPubnubSessionUpdateEventData?> =
        moshi.adapter(KusPubnubSessionUpdateEventData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEvent? {
        // A key missing from the JSON leaves its variable null. A repeated key overwrites the
        // earlier value, so {"id":"a","id":"b"} yields conversationId "b".
        var conversationId: String? = null
        var data: KusPubnubSessionUpdateEventData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> conversationId = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableKusPubnubSessionUpdateEventDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unknown keys never reach the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPubnubSessionUpdateEvent(
            conversationId,
            data
        )
    }

    override fun toJson(writer: JsonWriter, value: KusPubnubSessionUpdateEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.conversationId)
        writer.name("data")
        nullableKusPubnubSessionUpdateEventDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusPubnubSessionUpdateEvent)"
    }
}
