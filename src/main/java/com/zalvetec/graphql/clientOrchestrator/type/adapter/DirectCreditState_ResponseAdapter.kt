/*
 * Converts a DirectCreditState to and from one JSON string. fromJson reads the string and maps it
 * through safeValueOf, and toJson writes the value's rawValue back.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.DirectCreditState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DirectCreditState_ResponseAdapter : Adapter<DirectCreditState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditState {
    // The !! throws a NullPointerException when the reader yields null instead of a string.
    val rawValue = reader.nextString()!!
    return DirectCreditState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectCreditState,
  ) {
    writer.value(value.rawValue)
  }
}
