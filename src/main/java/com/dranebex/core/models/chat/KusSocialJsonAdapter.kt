/*
 * Converts KusSocial to and from a JSON object with "username" and "type" keys through Moshi.
 * fromJson matches each key against the options table by index, passes the value to the String or
 * KusSocialType adapter built from the Moshi instance, and skips unknown keys. Both fields are
 * required: an explicit null fails at once with unexpectedNull, and a key still absent when the
 * object closes fails with missingProperty. toJson writes both keys in fixed order and rejects a
 * null value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class KusSocialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusSocial>() {
  /**
   * Indices 0 and 1 here are the branch numbers in fromJson, so reordering names means renumbering
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val kusSocialTypeAdapter: JsonAdapter<KusSocialType> = moshi.adapter(KusSocialType::class.java,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): KusSocial {
    var username: String? = null
    var type: KusSocialType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username",
              "username", reader)
        }
        1 -> {
          type = kusSocialTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusSocial(
        username = username ?: throw missingProperty("username", "username", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusSocial?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("type")
    kusSocialTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact result length: 21 for the prefix, 9 for the name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("KusSocial").append(')') }
}
