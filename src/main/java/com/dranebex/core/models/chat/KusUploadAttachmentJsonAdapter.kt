/*
 * Converts a KusUploadAttachment to and from a JSON object with the keys name, contentType,
 * contentLength, fileBytes and localFileUri, using Moshi. fromJson matches each key against the
 * options table and hands its value to the adapter for that property's type. It builds the object
 * only after the whole JSON object has been read. toJson writes the same keys, so its output reads
 * back through fromJson. The four non-nullable properties are required, while localFileUri may be
 * absent or null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class KusUploadAttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusUploadAttachment>() {
    /**
     * Index order here must match the when branches in fromJson; reordering names without
     * reordering branches would put values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "contentType",
            "contentLength", "fileBytes", "localFileUri")

    /**
     * Shared by name and contentType; fromJson turns a JSON null from it into an error instead of
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "contentLength")

    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
            emptySet(), "fileBytes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localFileUri")

    override fun fromJson(reader: JsonReader): KusUploadAttachment {
        var name: String? = null
        var contentType: String? = null
        var contentLength: Int? = null
        var fileBytes: ByteArray? = null
        var localFileUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once, whereas an absent key fails
                // only after endObject below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                2 -> contentLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                3 -> fileBytes = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileBytes",
                        "fileBytes", reader)
                // Null is accepted and kept, so localFileUri ends null whether the key is absent
                // or holds null.
                4 -> localFileUri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusUploadAttachment(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                contentLength = contentLength ?: throw Util.missingProperty("contentLength", "contentLength", reader),
                fileBytes = fileBytes ?: throw Util.missingProperty("fileBytes", "fileBytes", reader),
                localFileUri = localFileUri
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusUploadAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        intAdapter.toJson(writer, value_.contentLength)
        writer.name("fileBytes")
        byteArrayAdapter.toJson(writer, value_.fileBytes)
        writer.name("localFileUri")
        // With Moshi's default writer settings a null here drops the whole localFileUri pair
        // unless the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.localFileUri)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusUploadAttachment").append(')')
    }
}
