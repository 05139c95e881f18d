/*
 * Converts KusChatAttachmentNetworkPostBody to and from a JSON object with the keys "name",
 * "contentLength" and "contentType". One String adapter serves both text keys and an Int adapter
 * serves the length. Reading collects each value into a nullable local and builds the object only
 * after the closing brace. Writing emits the three keys in declaration order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusChatAttachmentNetworkPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatAttachmentNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "contentLength",
      "contentType")

  /**
   * Shared by name and contentType; the third argument names the field in lookup errors and does
   * not tie the adapter to that key.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Values that are not whole numbers within Int range, such as 1.5 or 3000000000, make reading
   * contentLength fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contentLength")

  override fun fromJson(reader: JsonReader): KusChatAttachmentNetworkPostBody {
    var name: String? = null
    var contentLength: Int? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)

        1 ->
            contentLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength",
                "contentLength", reader)

        2 ->
            contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "contentType", "contentType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The three checks run in order, so input missing both name and contentType reports name
    // first.
    return KusChatAttachmentNetworkPostBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        contentLength = contentLength ?: throw Util.missingProperty("contentLength", "contentLength",
            reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatAttachmentNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("contentLength")
    intAdapter.toJson(writer, value_.contentLength)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("KusChatAttachmentNetworkPostBody").append(')')
      }
}
