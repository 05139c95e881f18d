/*
 * Converts KusArrayBaseModel to and from a JSON object with "data" and "included" keys. fromJson
 * reads the keys in any order through one shared list adapter, and a key that is absent leaves its
 * field null. toJson writes both keys, always in the same order, through that same adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusArrayBaseModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusArrayBaseModel>() {
    /**
     * The index order here must match the when branches below, where 0 is data and 1 is included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    /**
     * One adapter serves both fields because each is a nullable List<KusModel>. The last argument
     * only names the field for Moshi.
     */
    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KusModel::class.java),
                    emptySet(), "data")

    override fun fromJson(reader: JsonReader): KusArrayBaseModel {
        var data: List<KusModel>? = null
        var included: List<KusModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // selectName returns -1 for a key outside options, and such a key sets no field.
            if (index == -1) {
                reader.promoteNameToValue()
                reader.skipValue()
                continue
            }
            when (index) {
                // If a key repeats, the later read overwrites the earlier value, so the last
                // occurrence wins.
                0 -> data = nullableListOfKusModelAdapter.fromJson(reader)
                1 -> included = nullableListOfKusModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusArrayBaseModel(
                data, included)
    }

    override fun toJson(writer: JsonWriter, value: KusArrayBaseModel?) {
        // Only the outer value has to be non-null. A null list inside it is passed on to the list
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfKusModelAdapter.toJson(writer, value.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value.included)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusArrayBaseModel)"
}
