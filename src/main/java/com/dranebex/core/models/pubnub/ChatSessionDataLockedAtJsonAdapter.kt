/*
 * Maps ChatSessionDataLockedAt to a JSON object with one key, op, read and written through Moshi's
 * String adapter; other keys are skipped when reading.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataLockedAtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSessionDataLockedAt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "op")

  override fun fromJson(reader: JsonReader): ChatSessionDataLockedAt {
    var op: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If op appears twice, the later value replaces the earlier one.
        0 -> op = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionDataLockedAt(
        op = op
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataLockedAt?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    nullableStringAdapter.toJson(writer, value_.op)
    writer.endObject()
  }

  /**
   * Capacity 45 covers the 21-character prefix, the 23-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("ChatSessionDataLockedAt").append(')')
  }
}
