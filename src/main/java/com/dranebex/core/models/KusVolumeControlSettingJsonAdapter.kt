/*
 * Reads and writes KusVolumeControlSetting as a JSON object with one optional field,
 * customWaitMessage.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusVolumeControlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusVolumeControlSetting>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("customWaitMessage")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,  emptySet(), "customWaitMessage")

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(KusVolumeControlSetting).
   */
  override fun toString(): String =
    buildString(45) {
      append("GeneratedJsonAdapter(").append("KusVolumeControlSetting").append(')')
    }

    /**
     * The field has no default, so no mask or reflection is needed; a missing key and a JSON null
     * both yield null, unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): KusVolumeControlSetting {
        var customWaitMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customWaitMessage = nullableStringAdapter.fromJson(reader)
        }

      }
    }
    reader.endObject()
    return KusVolumeControlSetting(
        customWaitMessage = customWaitMessage
    )
  }
    override fun toJson(writer: JsonWriter, value_: KusVolumeControlSetting?) {
    // Null values are rejected; wrap with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customWaitMessage")
    nullableStringAdapter.toJson(writer, value_.customWaitMessage)
    writer.endObject()
  }
}
