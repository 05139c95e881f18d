/*
 * Converts KusMessageTemplateMetaData to and from a JSON object with the keys "isAiResponse" and
 * "lockInput". fromJson records which keys appeared in a bit mask and picks a constructor from it.
 * toJson always writes both names.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMessageTemplateMetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessageTemplateMetaData>() {
  /**
   * The option indexes 0 and 1 are the case labels in fromJson, so this key order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAiResponse", "lockInput")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAiResponse")

  /**
   * Cached after the first lookup; a race between threads at worst repeats the reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusMessageTemplateMetaData>? = null

  override fun fromJson(reader: JsonReader): KusMessageTemplateMetaData {
    var isAiResponse: Boolean? = null
    var lockInput: Boolean? = null
    // Each bit stays set while its property is absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAiResponse = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null counts as present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lockInput = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, meaning both keys were seen. With only "isAiResponse"
    // present the mask is -2, and that set bit 1 tells the default constructor to use lockInput's
    // default.
    if (mask0 == -4) {
      return KusMessageTemplateMetaData(
          isAiResponse = isAiResponse,
          lockInput = lockInput
      )
    } else {
      // Some properties are absent: the default-arguments constructor fills them in.
      val localConstructor: Constructor<KusMessageTemplateMetaData> = this.constructorRef
          ?: KusMessageTemplateMetaData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 selects which arguments take their
      // defaults.
      return localConstructor.newInstance(isAiResponse, lockInput, mask0, null)
    }
  }

  /**
   * Null properties are still handed to the writer, whose own null setting decides what appears.
   */
  override fun toJson(writer: JsonWriter, value_: KusMessageTemplateMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAiResponse")
    nullableBooleanAdapter.toJson(writer, value_.isAiResponse)
    writer.name("lockInput")
    nullableBooleanAdapter.toJson(writer, value_.lockInput)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("KusMessageTemplateMetaData").append(')')
  }
}
