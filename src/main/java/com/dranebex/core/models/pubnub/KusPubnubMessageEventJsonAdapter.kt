/*
 * Reads and writes KusPubnubMessageEvent as a JSON object whose name and eventType keys are both
 * handled by one shared adapter for KusPubnubMessageEventType. A missing key leaves its field
 * null, and other keys are skipped.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubMessageEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPubnubMessageEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType")

  /**
   * One adapter serves both fields because they share a type, even though it is requested with the
   * name of the first field.
   */
  private val nullableKusPubnubMessageEventTypeAdapter: JsonAdapter<KusPubnubMessageEventType?> =
      moshi.adapter(KusPubnubMessageEventType::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): KusPubnubMessageEvent {
    var name: KusPubnubMessageEventType? = null
    var eventType: KusPubnubMessageEventType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
        // For {"eventType": x, "other": 1}, the loop sets eventType, skips other and returns name
        // as null.
        1 -> eventType = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusPubnubMessageEvent(
        name = name,
        eventType = eventType
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusPubnubMessageEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.name)
    writer.name("eventType")
    nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.eventType)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters, plus 21 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("KusPubnubMessageEvent").append(')')
  }
}
