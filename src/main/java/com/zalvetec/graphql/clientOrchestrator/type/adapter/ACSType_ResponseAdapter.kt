/*
 * Converts ACSType to and from its JSON string form: fromJson reads one string and maps it through
 * ACSType.safeValueOf, and toJson writes the enum's rawValue back as a plain string.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ACSType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ACSType_ResponseAdapter : Adapter<ACSType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ACSType {
    // The !! throws when the reader returns null instead of a string.
    val __rawValue = reader.nextString()!!
    return ACSType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ACSType
  ) {
    writer.value(value.rawValue)
  }
}
