/*
 * Converts KusChatAttachmentMetaFields to and from a JSON object with the keys "provider" and
 * "upload". Reading walks the object key by key. The provider value goes through a String adapter,
 * and the upload value goes through the adapter Moshi supplies for
 * KusChatAttachmentMetaUploadFields. The object is built only after the closing brace, once both
 * keys have been seen. Writing emits both keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusChatAttachmentMetaFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentMetaFields>() {
  /**
   * selectName returns a key's position in this list, so 0 means provider and 1 means upload;
   * reordering these names means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "upload")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "provider")

  private val kusChatAttachmentMetaUploadFieldsAdapter:
      JsonAdapter<KusChatAttachmentMetaUploadFields> =
      moshi.adapter(KusChatAttachmentMetaUploadFields::class.java, emptySet(), "upload")

  override fun fromJson(reader: JsonReader): KusChatAttachmentMetaFields {
    var provider: String? = null
    var upload: KusChatAttachmentMetaUploadFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                "provider", reader)

        1 ->
            upload = kusChatAttachmentMetaUploadFieldsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("upload", "upload", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key, as in {"provider":"x"}, fails here only after the whole object has been
    // consumed, not when the reader reaches that key.
    return KusChatAttachmentMetaFields(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        upload = upload ?: throw Util.missingProperty("upload", "upload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMetaFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("upload")
    kusChatAttachmentMetaUploadFieldsAdapter.toJson(writer, value_.upload)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaFields").append(')') }
}
