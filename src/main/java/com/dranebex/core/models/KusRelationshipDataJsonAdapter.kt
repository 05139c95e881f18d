/*
 * Converts KusRelationshipData to and from a JSON object with the required string keys type and
 * id. fromJson reads keys in any order and skips unknown ones. It fails on a null value as soon as
 * that value is read, or on a missing key once the object ends. toJson writes type and then id.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusRelationshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationshipData>() {
    /**
     * selectName gives 0 for type, 1 for id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): KusRelationshipData {
        reader.beginObject()

        var type: String? = null
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for type or id fails at once, and the error names the JSON path.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> null
            }
        }
        reader.endObject()

        return KusRelationshipData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusRelationshipData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusRelationshipData)"
}
