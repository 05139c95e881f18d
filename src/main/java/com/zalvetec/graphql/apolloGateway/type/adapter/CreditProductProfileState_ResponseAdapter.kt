/*
 * Reads and writes CreditProductProfileState as a bare JSON string. The adapter keeps no state, so
 * the single object is shared by every call.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditProductProfileState_ResponseAdapter : Adapter<CreditProductProfileState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditProductProfileState {
    // Consumes exactly one string token, and !! throws NullPointerException when the reader
    // returns null.
    val rawValue = reader.nextString()!!
    return CreditProductProfileState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditProductProfileState
  ) {
    writer.value(value.rawValue)
  }
}
