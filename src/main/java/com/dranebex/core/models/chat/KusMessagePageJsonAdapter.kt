/*
 * Reads and writes KusMessagePage as a JSON object whose only recognised key, data, holds a list
 * decoded through Moshi's adapter for List of Any. Elements therefore come back as Moshi's untyped
 * values, such as maps, lists, strings and doubles. The list is optional: an absent key or a JSON
 * null leaves data null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusMessagePageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMessagePage>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): KusMessagePage {
        var data: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, unlike for required fields, because data is
                // declared nullable.
                0 -> data = nullableListOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusMessagePage(
            data = data
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusMessagePage?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusMessagePage)"
    }
}
