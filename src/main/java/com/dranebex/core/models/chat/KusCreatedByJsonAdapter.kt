/*
 * Maps KusCreatedBy to and from a JSON object with type and data keys, both read and written
 * through one nullable String adapter. A bit mask records whether type appeared, so an absent type
 * can take the class default of "user" rather than null. That case needs a reflective call to the
 * defaulting constructor, cached in constructorRef. Both keys accept explicit nulls, and unknown
 * keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class KusCreatedByJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusCreatedBy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "data")

    /**
     * This one adapter serves both keys because both properties are nullable Strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<KusCreatedBy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"KusCreatedBy"})"

    override fun fromJson(reader: JsonReader): KusCreatedBy {
        var type: String? = null
        var data: String? = null
        // -1 sets every bit, marking all defaultable parameters as absent; bit 0 stands for type.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit
                    // "type":null stays null instead of becoming "user".
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":null,"data":"x"} leaves mask0 at 0xfffffffe, so the primary constructor
        // gets a null type; {"data":"x"} keeps -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return KusCreatedBy(
                    type = type,
                    data = data
            )
        } else {
            // Bit 0 still set means type was absent, so the defaulting constructor receives the
            // mask and a null marker and substitutes "user" for the null type passed in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: KusCreatedBy::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    type,
                    data,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusCreatedBy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
