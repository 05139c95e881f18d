/*
 * Converts KusPendingAssistant to and from a JSON object whose keys match the property names.
 * Every field is nullable, so fromJson never fails on a missing or null key. Absent keys stay
 * null, unknown keys are skipped and a repeated key keeps its last value. toJson needs a non-null
 * value and writes all three keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusPendingAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusPendingAssistant>() {
    /**
     * The order here is what selectName returns: assistant is 0, startDialog is 1, isProactive is
     * 2 and any other key is -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("assistant", "startDialog", "isProactive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assistant")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProactive")

    override fun fromJson(reader: JsonReader): KusPendingAssistant {
        reader.beginObject()

        var assistant: String? = null
        var startDialog: String? = null
        var isProactive: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assistant = nullableStringAdapter.fromJson(reader)
                // One String adapter serves both text fields.
                1 -> startDialog = nullableStringAdapter.fromJson(reader)
                2 -> isProactive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> null
            }
        }
        reader.endObject()

        // For example, {"assistant":"a","x":1} gives assistant "a", while startDialog and
        // isProactive stay null.
        return KusPendingAssistant(
            assistant = assistant,
            startDialog = startDialog,
            isProactive = isProactive
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPendingAssistant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)
        writer.name("startDialog")
        nullableStringAdapter.toJson(writer, value_.startDialog)
        writer.name("isProactive")
        nullableBooleanAdapter.toJson(writer, value_.isProactive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusPendingAssistant)"
}
