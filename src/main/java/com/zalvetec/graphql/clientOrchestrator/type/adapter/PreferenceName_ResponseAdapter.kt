/*
 * Maps the PreferenceName enum to and from a plain JSON string. The preferences input adapter also
 * reuses it for its name field.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreferenceName_ResponseAdapter : Adapter<PreferenceName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferenceName {
    // nextString consumes one string token. A null token throws through !! before safeValueOf ever
    // sees it.
    val rawValue = reader.nextString()!!
    return PreferenceName.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferenceName) {
    // Emits only a bare value, so the caller must have written the field name first.
    writer.value(value.rawValue)
  }
}
