/*
 * Converts between JSON objects and KusCsatCheckboxTemplate values with Moshi. fromJson walks the
 * object's names, matches each against a fixed option list and passes the value to one of the
 * delegate adapters held in fields, while toJson writes the six names back in a fixed order. id,
 * prompt, isRequired and enumeration must be present and non-null, but type and enumerationRaw may
 * be missing or null. No per-call state is kept in the adapter between reads or writes.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatCheckboxTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusCsatCheckboxTemplate>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; "type", for example, is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired",
      "type", "enumeration", "enumerationRaw")

  /**
   * Shared by id and prompt; a null result for either is turned into an unexpectedNull error in
   * fromJson instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequired")

  /**
   * Used only for type, whose null result is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "enumeration")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "enumerationRaw")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("KusCsatCheckboxTemplate").append(')') }

  override fun fromJson(reader: JsonReader): KusCsatCheckboxTemplate {
    // Every field starts as null, so after the loop a null required field can only mean its name
    // never appeared, because explicit JSON nulls for those fields throw earlier.
    var id: String? = null
    var prompt: String? = null
    var isRequired: Boolean? = null
    var type: String? = null
    var enumeration: List<String>? = null
    var enumerationRaw: List<String>? = null
    reader.beginObject()
    // A repeated name overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> prompt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt",
            "prompt", reader)
        2 -> isRequired = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
            "isRequired", reader)
        3 -> type = this.nullableStringAdapter.fromJson(reader)
        4 -> enumeration = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enumeration",
            "enumeration", reader)
        5 -> enumerationRaw = this.nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields fail only here, after endObject; for
    // {"id":"a","prompt":"p","isRequired":true} this throws for enumeration, while an absent type
    // or enumerationRaw simply stays null.
    return KusCsatCheckboxTemplate(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        type = type,
        enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration",
            reader),
        enumerationRaw = enumerationRaw
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatCheckboxTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    this.stringAdapter.toJson(writer, value_.prompt)
    writer.name("isRequired")
    this.booleanAdapter.toJson(writer, value_.isRequired)
    // The type and enumerationRaw names are written even when their values are null, with the null
    // handed to the nullable adapter.
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("enumeration")
    this.listOfStringAdapter.toJson(writer, value_.enumeration)
    writer.name("enumerationRaw")
    this.nullableListOfStringAdapter.toJson(writer, value_.enumerationRaw)
    writer.endObject()
  }
}
