/*
 * Converts ChatSessionDataChanges to and from a JSON object with the keys attributes and
 * relationships, passing each value to the adapter Moshi returns for its type. Keys may arrive in
 * any order. An absent key leaves its field null, and unknown keys are skipped.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataChangesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSessionDataChanges>() {
  /**
   * Option indexes 0 and 1 match the when branches in fromJson, so reordering these names means
   * reordering those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("attributes", "relationships")

  private val nullableChatSessionDataAttributesAdapter: JsonAdapter<ChatSessionDataAttributes?> =
      moshi.adapter(ChatSessionDataAttributes::class.java, emptySet(), "attributes")

  private val nullableSessionUpdateRelationshipsAdapter:
      JsonAdapter<SessionUpdateRelationships?> = moshi.adapter(SessionUpdateRelationships::class.java,
      emptySet(), "relationships")

  override fun fromJson(reader: JsonReader): ChatSessionDataChanges {
    var attributes: ChatSessionDataAttributes? = null
    var relationships: SessionUpdateRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = nullableChatSessionDataAttributesAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last one wins; for example, two
        // attributes entries keep the second.
        1 -> relationships = nullableSessionUpdateRelationshipsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionDataChanges(
        attributes = attributes,
        relationships = relationships
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataChanges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when a field is null; whether a null value reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("attributes")
    nullableChatSessionDataAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("relationships")
    nullableSessionUpdateRelationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ChatSessionDataChanges").append(')')
  }
}
