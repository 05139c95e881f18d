/*
 * Converts AccentColor between JSON and Kotlin: fromJson reads one string and passes it to
 * AccentColor.safeValueOf, and toJson writes the value's rawValue back as a plain string.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AccentColor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccentColor_ResponseAdapter : Adapter<AccentColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccentColor {
    // A null from nextString throws here because of the !! operator.
    val __rawValue = reader.nextString()!!
    return AccentColor.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccentColor
  ) {
    writer.value(value.rawValue)
  }
}
