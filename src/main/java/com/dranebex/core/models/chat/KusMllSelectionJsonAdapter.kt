/*
 * Converts KusMllSelection to and from JSON with the keys "fullPath" and "displayName". fromJson
 * rejects explicit nulls, tracks the keys it has seen in a bit mask, and uses the
 * default-arguments constructor for absent keys. One string adapter serves both properties.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMllSelectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMllSelection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullPath", "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "fullPath")

  /**
   * Shared across calls and cached on first use; concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<KusMllSelection>? = null

  override fun fromJson(reader: JsonReader): KusMllSelection {
    var fullPath: String? = null
    var displayName: String? = null
    // Each bit stays set while its property is absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the empty default, because the default
          // applies only when the key is absent.
          fullPath = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fullPath", "fullPath", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayName", "displayName", reader)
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
    // Both bits are cleared only when both keys were seen, which gives -4.
    if (mask0 == -4) {
      // When the mask is -4, both variables were assigned non-null values, so the casts hold.
      return KusMllSelection(
          fullPath = fullPath as String,
          displayName = displayName as String
      )
    } else {
      // Some properties are absent: the default-arguments constructor fills them in.
      val localConstructor: Constructor<KusMllSelection> = this.constructorRef
          ?: KusMllSelection::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"displayName":"X"} the mask is -3. Bit 0 stays set, so fullPath takes its default "".
      return localConstructor.newInstance(fullPath, displayName, mask0, null)
    }
  }

  /**
   * Both fields are non-null, so the output always contains both keys as strings.
   */
  override fun toJson(writer: JsonWriter, value_: KusMllSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullPath")
    stringAdapter.toJson(writer, value_.fullPath)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KusMllSelection").append(')')
  }
}
