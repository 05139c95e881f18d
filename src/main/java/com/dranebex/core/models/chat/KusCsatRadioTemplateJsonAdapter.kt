/*
 * Converts KusCsatRadioTemplate to and from a JSON object with Moshi. Reading walks the object's
 * keys once, matching each against a fixed name table by index and storing each value in a
 * nullable local. Only after the object closes does it build the template, failing if id, prompt,
 * isRequired or enumeration never appeared. Writing emits all six keys in a fixed order. Member
 * adapters are resolved once from the Moshi instance at construction and reused on every call.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class KusCsatRadioTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatRadioTemplate>() {
    /**
     * The order of these names fixes the indices that selectName returns below, so inserting or
     * reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired",
      "type", "enumeration", "enumerationRaw")

    /**
     * One adapter serves both id and prompt; the non-null rule comes from the call sites, not from
     * the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRequired")

    /**
     * This is the same String type as stringAdapter, but typed nullable so that a read result for
     * type is kept as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * enumeration and enumerationRaw share the list type; they differ only in whether a null read
     * is accepted.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "enumeration")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "enumerationRaw")

    override fun fromJson(reader: JsonReader): KusCsatRadioTemplate {
        // Every local starts null, so a key never seen and a key not yet read look alike until the
        // end; a key repeated in the JSON keeps its last value.
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, naming that key, while a key that
                // never appears fails later through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prompt",
                    "prompt", reader)
                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isRequired", "isRequired", reader)
                // A JSON null and an absent type key both leave type as null.
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> enumeration = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "enumeration", "enumeration", reader)
                5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes only the key, and without skipValue
                    // the next selectName would land on that key's value, even if it is a nested
                    // object.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the required checks means every key has been seen first, so
        // the order of keys in the JSON does not matter.
        reader.endObject()
        // Example: {"id":"a","prompt":"p","isRequired":true,"enumeration":[]} gives type = null
        // and enumerationRaw = null, while dropping "enumeration" throws missingProperty for
        // enumeration.
        return KusCsatRadioTemplate(
            id = id ?: throw missingProperty("id", "id", reader),
            prompt = prompt ?: throw missingProperty("prompt", "prompt", reader),
            isRequired = isRequired ?: throw missingProperty("isRequired", "isRequired", reader),
            type = type,
            enumeration = enumeration ?: throw missingProperty("enumeration", "enumeration",
                reader),
            enumerationRaw = enumerationRaw
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatRadioTemplate?) {
        // A null value is refused rather than written as JSON null, so callers needing null must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, value_.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, value_.enumerationRaw)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of the returned text (21 + 20 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusCsatRadioTemplate").append(')')
    }
}
