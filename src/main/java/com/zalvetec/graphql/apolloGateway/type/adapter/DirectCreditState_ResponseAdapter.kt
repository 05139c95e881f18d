/*
 * Maps DirectCreditState to and from a JSON string, using safeValueOf on read and rawValue on
 * write.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DirectCreditState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DirectCreditState_ResponseAdapter : Adapter<DirectCreditState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DirectCreditState {
    // The !! throws NullPointerException when the reader yields null rather than a string.
    val rawValue = reader.nextString()!!
    return DirectCreditState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectCreditState
  ) {
    writer.value(value.rawValue)
  }
}
