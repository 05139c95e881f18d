/*
 * Moshi adapter for KusPubnubSessionUpdateEventData. It matches the keys after, before and changes
 * by their position in options and skips any other key. It writes the three keys back in that
 * fixed order.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

@Suppress("UNNECESSARY_SAFE_CALL", "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST", "DEPRECATION")
internal class KusPubnubSessionUpdateEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPubnubSessionUpdateEventData>() {
  /**
   * The order here sets the indexes matched in fromJson: 0 is after, 1 is before, 2 is changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("after", "before", "changes")

  /**
   * One adapter serves both after and before because they share a type.
   */
  private val nullableChatSessionDataAdapter: JsonAdapter<ChatSessionData?> =
      moshi.adapter(ChatSessionData::class.java, emptySet(), "after")

  private val nullableChatSessionDataChangesAdapter: JsonAdapter<ChatSessionDataChanges?> =
      moshi.adapter(ChatSessionDataChanges::class.java, emptySet(), "changes")

  /**
   * A key missing from the JSON leaves its field null, so no key is required. If a key repeats,
   * the last value read wins.
   */
  override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEventData {
    var after: ChatSessionData? = null
    var before: ChatSessionData? = null
    var changes: ChatSessionDataChanges? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> after = nullableChatSessionDataAdapter.fromJson(reader)
        1 -> before = nullableChatSessionDataAdapter.fromJson(reader)
        2 -> changes = nullableChatSessionDataChangesAdapter.fromJson(reader)
        -1 -> {
          // selectName returned -1 for an unknown key, so both its name and its value are skipped
          // to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusPubnubSessionUpdateEventData(
        after = after,
        before = before,
        changes = changes
    )
  }

  /**
   * Needs a non-null value. Each of the three keys is written whether or not its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: KusPubnubSessionUpdateEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("after")
    nullableChatSessionDataAdapter.toJson(writer, value_.after)
    writer.name("before")
    nullableChatSessionDataAdapter.toJson(writer, value_.before)
    writer.name("changes")
    nullableChatSessionDataChangesAdapter.toJson(writer, value_.changes)
    writer.endObject()
  }

  /**
   * 53 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 31 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("KusPubnubSessionUpdateEventData").append(')')
    }
}
