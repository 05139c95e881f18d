/*
 * Converts KusChatAttachmentMetaUploadFields to and from a JSON object with the keys "url" and
 * "fields". The url goes through a String adapter. The fields go through a Map<String, String>
 * adapter built from a parameterized type, because a Kotlin Map's type arguments are erased at
 * runtime and Moshi needs them spelled out to find the right adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusChatAttachmentMetaUploadFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatAttachmentMetaUploadFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "fields")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "fields")

  override fun fromJson(reader: JsonReader): KusChatAttachmentMetaUploadFields {
    var url: String? = null
    var fields: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)

        // A JSON null for fields throws, while an empty object {} is accepted and yields an empty
        // map.
        1 ->
            fields = mapOfStringStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fields", "fields", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so an extra
          // key such as {"expires":1} is ignored whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChatAttachmentMetaUploadFields(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMetaUploadFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("fields")
    mapOfStringStringAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaUploadFields").append(')')
      }
}
