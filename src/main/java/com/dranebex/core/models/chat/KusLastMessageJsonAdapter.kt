/*
 * Reads and writes KusLastMessage as a JSON object whose "type" and "data" fields are both
 * optional strings, sharing one nullable String adapter. fromJson collects the two fields and uses
 * a bitmask to record whether "type" was supplied. It then builds the object through the plain
 * constructor or through a cached defaults constructor. toJson always writes both names in a fixed
 * order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusLastMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusLastMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<KusLastMessage>? = null

  public override fun fromJson(
    reader: JsonReader,
  ): KusLastMessage {
    var type: String? = null
    var data: String? = null
    // Bits still set in mask0 mark constructor parameters left at their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 (-1 and -2 gives -2) records that "type" was present. "data" clears no
          // bit, so only "type" decides which constructor runs.
          mask0 = mask0 and -2
        }
        1 -> data = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -2 means "type" was read, so the primary constructor gets both values. Otherwise the Kotlin
    // defaults constructor receives mask0 and uses the declared default for each parameter whose
    // bit is still set.
    if (mask0 == -2) {
      return KusLastMessage(type, data)
    } else {
      // The reflective lookup happens once and is cached in the volatile field. Concurrent first
      // calls may each look it up, which only repeats identical work.
      val localConstructor: Constructor<KusLastMessage> = this.constructorRef ?:
          KusLastMessage::class.java.getDeclaredConstructor(java.lang.String::class.java,
          java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(type, data, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KusLastMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("KusLastMessage").append(')') }
}
