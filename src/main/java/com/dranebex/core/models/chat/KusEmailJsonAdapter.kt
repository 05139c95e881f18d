/*
 * Maps KusEmail to a JSON object with a single "email" string. The field has no default, so there
 * is no mask and no reflective constructor. fromJson throws unexpectedNull for an explicit null,
 * throws missingProperty when the key is absent, and skips other keys. toJson writes the one key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusEmailJsonAdapter(moshi: Moshi) : JsonAdapter<KusEmail>() {

    private val options = JsonReader.Options.of("email")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(")
            append("KusEmail")
            append(')')
        }

    override fun fromJson(reader: JsonReader): KusEmail {
        var email: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "email" appears more than once, each later value overwrites the earlier one,
                // so the last value wins.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // email can be null here only when the key never appeared, because a null value already
        // threw above.
        return email?.let { KusEmail(it) } ?: throw Util.missingProperty("email", "email", reader)
    }

    override fun toJson(writer: JsonWriter, value_: KusEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
