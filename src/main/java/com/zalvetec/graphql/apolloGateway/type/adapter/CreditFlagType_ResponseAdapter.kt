/*
 * Maps CreditFlagType to and from a JSON string: fromJson reads one string and resolves it with
 * safeValueOf, and toJson writes rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditFlagType_ResponseAdapter : Adapter<CreditFlagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditFlagType {
    // The !! throws NullPointerException if the reader yields null rather than a string.
    val rawValue = reader.nextString()!!
    return CreditFlagType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditFlagType
  ) {
    writer.value(value.rawValue)
  }
}
