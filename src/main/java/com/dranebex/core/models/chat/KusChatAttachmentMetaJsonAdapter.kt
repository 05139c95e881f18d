/*
 * Converts KusChatAttachmentMeta to and from a JSON object whose single key "meta" holds the
 * nested fields object. That nested value is parsed by the KusChatAttachmentMetaFields adapter
 * obtained from Moshi, so that adapter's rules on a missing or null provider or upload apply
 * inside this one.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusChatAttachmentMetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatAttachmentMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val kusChatAttachmentMetaFieldsAdapter: JsonAdapter<KusChatAttachmentMetaFields> =
      moshi.adapter(KusChatAttachmentMetaFields::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): KusChatAttachmentMeta {
    var meta: KusChatAttachmentMetaFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "meta" appears twice, the later value replaces the earlier one, because each match
      // simply reassigns the local.
      when (reader.selectName(options)) {
        0 ->
            meta = kusChatAttachmentMetaFieldsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("meta", "meta", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChatAttachmentMeta(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMeta?) {
    // A null value is rejected outright, so callers that may hold null need the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    kusChatAttachmentMetaFieldsAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("KusChatAttachmentMeta").append(')') }
}
