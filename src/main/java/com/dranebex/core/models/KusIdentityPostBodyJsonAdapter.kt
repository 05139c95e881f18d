/*
 * Converts KusIdentityPostBody to and from a JSON object with one required externalToken string.
 * fromJson matches keys against a prebuilt options table, skips unknown ones, and builds the
 * object only after the closing brace. toJson writes the single field back.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusIdentityPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentityPostBody>() {

    /**
     * Index 0 is the only key matched; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalToken"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalToken"
    )

    override fun fromJson(reader: JsonReader): KusIdentityPostBody {
        var externalToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, which is a different error from the key
                // being absent, checked after the loop.
                0 -> externalToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "externalToken",
                        "externalToken",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If externalToken never appeared, as with input {}, missingProperty raises an error
        // instead of building an object.
        return KusIdentityPostBody(
            externalToken = externalToken ?: throw Util.missingProperty(
                "externalToken",
                "externalToken",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusIdentityPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalToken")
        stringAdapter.toJson(writer, value_.externalToken)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(KusIdentityPostBody).
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusIdentityPostBody").append(')')
    }

}
