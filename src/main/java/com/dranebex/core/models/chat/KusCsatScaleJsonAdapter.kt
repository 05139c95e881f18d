/*
 * Converts KusCsatScale to and from a JSON object with Moshi, and all four properties are
 * required. Reading matches each key against the name table by index and stores values in nullable
 * locals, building the scale only after the object ends. A JSON null fails at its key, while an
 * absent key fails at construction. Writing emits the four keys in declaration order, using
 * adapters resolved once from Moshi.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class KusCsatScaleJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatScale>() {
    /**
     * Indices 0 to 3 of these names select the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("labelHigh", "labelLow", "type",
      "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "labelHigh")

    private val kusSatisfactionScaleTypeAdapter: JsonAdapter<KusSatisfactionScaleType> =
        moshi.adapter(KusSatisfactionScaleType::class.java, emptySet(), "type")

    /**
     * Moshi's Int adapter rejects a JSON number that is not an integer before any null check here
     * runs.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "options")

    override fun fromJson(reader: JsonReader): KusCsatScale {
        var labelHigh: String? = null
        var labelLow: String? = null
        var type: KusSatisfactionScaleType? = null
        var options: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is required because the local options declared above shadows the field;
            // without it, selectName would receive that Int? local.
            when (reader.selectName(this.options)) {
                0 -> labelHigh = stringAdapter.fromJson(reader) ?: throw unexpectedNull("labelHigh",
                    "labelHigh", reader)
                1 -> labelLow = stringAdapter.fromJson(reader) ?: throw unexpectedNull("labelLow",
                    "labelLow", reader)
                // Which JSON strings map to each scale type is decided by Moshi's adapter for
                // KusSatisfactionScaleType.
                2 -> type = kusSatisfactionScaleTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type", "type", reader)
                3 -> options = intAdapter.fromJson(reader) ?: throw unexpectedNull("options_",
                    "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName, or the next selectName would read the
                    // unknown key's value as a name.
                    reader.skipValue()
                }
            }
        }
        // Ending the object before the required checks lets the keys arrive in any order.
        reader.endObject()
        // Example: {"labelHigh":"a","labelLow":"b","type":...,"options":5} builds a scale with
        // options 5, while omitting "options" throws missingProperty.
        return KusCsatScale(
            labelHigh = labelHigh ?: throw missingProperty("labelHigh", "labelHigh", reader),
            labelLow = labelLow ?: throw missingProperty("labelLow", "labelLow", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            options = options ?: throw missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatScale?) {
        // Null is refused rather than written, so nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelHigh")
        stringAdapter.toJson(writer, value_.labelHigh)
        writer.name("labelLow")
        stringAdapter.toJson(writer, value_.labelLow)
        writer.name("type")
        kusSatisfactionScaleTypeAdapter.toJson(writer, value_.type)
        writer.name("options")
        intAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the returned text's length (21 + 12 + 1 characters).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusCsatScale").append(')')
    }
}
