/*
 * Parses and writes ChatSessionData as a JSON object with the keys id, attributes and
 * relationships, using one Moshi adapter per field type. attributes goes through Moshi's general
 * Any adapter, so it stays untyped and is not turned into ChatSessionDataAttributes here.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSessionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes",
      "relationships")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Moshi's Any adapter yields maps, lists, strings, Double numbers, booleans or null, so a JSON
   * number 3 comes back as 3.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "attributes")

  private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
      moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

  override fun fromJson(reader: JsonReader): ChatSessionData {
    var id: String? = null
    var attributes: Any? = null
    var relationships: KusRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the names in options; a missing key leaves its variable null, so
      // {"id":"a"} gives null attributes and relationships.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> attributes = nullableAnyAdapter.fromJson(reader)
        2 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionData(
        id = id,
        attributes = attributes,
        relationships = relationships
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    // On write, the Any adapter serializes attributes according to the value's runtime type.
    nullableAnyAdapter.toJson(writer, value_.attributes)
    writer.name("relationships")
    nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ChatSessionData").append(')')
  }
}
