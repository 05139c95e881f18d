/*
 * Converts KusMessageTemplateMeta to and from a JSON object holding one required "template" key.
 * The nested value is delegated to the adapter Moshi supplies for KusMessageTemplate.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusMessageTemplateMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessageTemplateMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate> =
      moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

  override fun fromJson(reader: JsonReader): KusMessageTemplateMeta {
    var template: KusMessageTemplate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. If the key repeats, the last value wins.
        0 -> template = kusMessageTemplateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("template", "template", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected after the whole object has been read, and it throws here with
    // the reader's path.
    return KusMessageTemplateMeta(
        template = template ?: throw Util.missingProperty("template", "template", reader)
    )
  }

  /**
   * Writes only the "template" name, so unknown keys skipped during reading are lost on a round
   * trip.
   */
  override fun toJson(writer: JsonWriter, value_: KusMessageTemplateMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    kusMessageTemplateAdapter.toJson(writer, value_.template)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusMessageTemplateMeta").append(')')
  }
}
