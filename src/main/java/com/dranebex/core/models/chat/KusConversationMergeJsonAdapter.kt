/*
 * Reads and writes KusConversationMerge as a JSON object whose only recognised key is data,
 * passing the nested object to the KusConversationMergeData adapter from Moshi. data is required.
 * An explicit null fails inside the loop, and an absent key fails after the object is closed, so a
 * returned value never has a null payload. Other keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class KusConversationMergeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusConversationMerge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val kusConversationMergeDataAdapter: JsonAdapter<KusConversationMergeData> =
            moshi.adapter(KusConversationMergeData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationMerge"})"

    override fun fromJson(reader: JsonReader): KusConversationMerge {
        var data_: KusConversationMergeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The local is named data_, and that name comes first in the error, with the
                    // JSON name data second.
                    data_ = kusConversationMergeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusConversationMerge(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusConversationMerge?) {
        // Null values are rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        kusConversationMergeDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
