/*
 * Converts AddressKind to and from JSON as a single string: fromJson reads it and resolves it with
 * AddressKind.safeValueOf, and toJson writes the value's rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressKind_ResponseAdapter : Adapter<AddressKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressKind {
    // The !! makes a null from nextString throw at once.
    val __rawValue = reader.nextString()!!
    return AddressKind.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressKind
  ) {
    writer.value(value.rawValue)
  }
}
