/*
 * Reads and writes KusLinks as a JSON object with optional self and related strings. fromJson
 * matches keys against the options table, skips unknown ones, and leaves any absent key null.
 * toJson writes both keys in a fixed order using one shared nullable String adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusLinksJsonAdapter(moshi: Moshi) : JsonAdapter<KusLinks>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "self",
        "related"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "self"
    )

    override fun fromJson(reader: JsonReader): KusLinks {
        var `self`: String? = null
        var related: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave the field null, so no error case exists
                // for either field.
                0 -> self = nullableStringAdapter.fromJson(reader)
                1 -> related = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusLinks(
            self = self,
            related = related
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null values actually appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.name("related")
        nullableStringAdapter.toJson(writer, value_.related)
        writer.endObject()
    }

    /**
     * Presized to 30, the length of GeneratedJsonAdapter(KusLinks).
     */
    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusLinks").append(')')
    }

}
