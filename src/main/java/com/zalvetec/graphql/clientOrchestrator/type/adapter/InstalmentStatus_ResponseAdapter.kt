/*
 * Carries InstalmentStatus values across JSON as plain strings. fromJson resolves the read text
 * with safeValueOf, and toJson emits rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.InstalmentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InstalmentStatus_ResponseAdapter : Adapter<InstalmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstalmentStatus {
    // A null from nextString stops here with a NullPointerException, so a JSON null cannot reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return InstalmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstalmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
