/*
 * Reads and writes KusCsatQuestion as a JSON object with three string keys: id, type and prompt.
 * fromJson skips unknown keys. A JSON null for any key throws unexpectedNull, and a key that is
 * absent throws missingProperty once the object ends. toJson rejects a null value and writes all
 * three keys in order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class KusCsatQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatQuestion>() {
    /**
     * Indices 0, 1 and 2 from selectName refer to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type",
            "prompt")

    /**
     * A single non-null String adapter is shared by all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(KusCsatQuestion)"

    override fun fromJson(reader: JsonReader): KusCsatQuestion {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var prompt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name and then its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // If id appears more than once, the last value wins.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> prompt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prompt", "prompt", reader)

            }
        }
        reader.endObject()
        // The check for missing keys happens only here, after endObject, so every key of the
        // object has already been consumed before an error is raised.
        return KusCsatQuestion(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatQuestion?) {
        // Callers that need to write null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.endObject()
    }
}
