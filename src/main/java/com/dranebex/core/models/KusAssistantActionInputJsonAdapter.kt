/*
 * Reads and writes KusAssistantActionInput as a JSON object whose only recognized key is
 * "pendingAssistant". The nested value is handed to the adapter Moshi supplies for
 * KusPendingAssistant. Reading scans every key and keeps only that one, so pendingAssistant stays
 * null when the key is absent. Writing emits the key even when the value is null, and the writer's
 * serializeNulls setting decides whether that entry is kept.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionInputJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantActionInput>() {
    /**
     * Index 0 here is the only case that the when below handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendingAssistant")

    private val nullableKusPendingAssistantAdapter: JsonAdapter<KusPendingAssistant?> =
            moshi.adapter(KusPendingAssistant::class.java, emptySet(), "pendingAssistant")

    override fun fromJson(reader: JsonReader): KusAssistantActionInput {
        var pendingAssistant: KusPendingAssistant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Any key other than pendingAssistant gives -1 and leaves the local variable
            // unchanged.
            if (index == -1) {
                reader.promoteNameToValue()
                reader.skipValue()
                continue
            }
            when (index) {
                // A repeated pendingAssistant key replaces the value read earlier.
                0 -> pendingAssistant = nullableKusPendingAssistantAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusAssistantActionInput(
                pendingAssistant)
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantActionInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingAssistant")
        nullableKusPendingAssistantAdapter.toJson(writer, value.pendingAssistant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantActionInput)"
}
