/*
 * Converts KusAssistantAction to and from a JSON object whose only recognized key is "input". That
 * nested object is handed to the KusAssistantActionInput adapter. Unlisted keys are not stored,
 * and a missing "input" leaves the field null. toJson rejects a null action outright but passes a
 * null input on to the nested adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantAction>() {
    /**
     * Position 0 matches the single when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("input")

    private val nullableKusAssistantActionInputAdapter: JsonAdapter<KusAssistantActionInput?> =
            moshi.adapter(KusAssistantActionInput::class.java, emptySet(), "input")

    override fun fromJson(reader: JsonReader): KusAssistantAction {
        var input: KusAssistantActionInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.promoteNameToValue()
                reader.skipValue()
                continue
            }
            when (index) {
                // If "input" appears twice, the second read replaces the first.
                0 -> input = nullableKusAssistantActionInputAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusAssistantAction(
                input)
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        nullableKusAssistantActionInputAdapter.toJson(writer, value.input)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantAction)"
}
