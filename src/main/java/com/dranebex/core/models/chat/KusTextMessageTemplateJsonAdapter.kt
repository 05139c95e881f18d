/*
 * Converts KusTextMessageTemplate to and from a JSON object with a required "body" string and an
 * optional, nullable "meta" object. fromJson fails on a null or missing body and skips unknown
 * keys. meta is not a constructor parameter, so it is assigned to the built object afterwards.
 * toJson always writes both keys and emits null when meta is null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class KusTextMessageTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusTextMessageTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?> =
      moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")

  public override fun fromJson(reader: JsonReader): KusTextMessageTemplate {
    var body: String? = null
    var meta: KusMessageTemplateMetaData? = null
    // Records whether the key appeared, since a null meta alone cannot tell an absent key from an
    // explicit null.
    var meta__isPresent: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        }
        1 -> {
          meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
          meta__isPresent = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusTextMessageTemplate(
        body = body ?: throw missingProperty("body", "body", reader)
    ).apply {
      // Only an actual "meta" key overwrites the property, so a missing key keeps the value set at
      // construction, while "meta": null sets it to null.
      if (meta__isPresent) {
        this.meta = meta
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusTextMessageTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("meta")
    nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * 44 = 21 for the prefix + 22 for the name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusTextMessageTemplate").append(')') }
}
