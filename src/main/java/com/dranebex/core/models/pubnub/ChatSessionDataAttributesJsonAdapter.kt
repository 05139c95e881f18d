/*
 * Reads and writes ChatSessionDataAttributes as a JSON object whose only known key, lockedAt, is
 * passed to the adapter Moshi supplies for ChatSessionDataLockedAt. fromJson walks every key of
 * the object, and toJson always writes the lockedAt name.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSessionDataAttributes>() {
  /**
   * selectName returns 0 for lockedAt because it is at index 0 here, so the when branch in
   * fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lockedAt")

  private val nullableChatSessionDataLockedAtAdapter: JsonAdapter<ChatSessionDataLockedAt?> =
      moshi.adapter(ChatSessionDataLockedAt::class.java, emptySet(), "lockedAt")

  override fun fromJson(reader: JsonReader): ChatSessionDataAttributes {
    var lockedAt: ChatSessionDataLockedAt? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lockedAt = nullableChatSessionDataLockedAtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its value must both be
          // skipped before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionDataAttributes(
        lockedAt = lockedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lockedAt")
    nullableChatSessionDataLockedAtAdapter.toJson(writer, value_.lockedAt)
    writer.endObject()
  }

  /**
   * Capacity 47 is the 21-character prefix, the 25-character class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ChatSessionDataAttributes").append(')')
  }
}
