/*
 * Reads and writes CreditBalanceType as a plain JSON string. The incoming string goes through
 * safeValueOf, and outgoing values are written as their rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditBalanceType

object CreditBalanceType_ResponseAdapter : Adapter<CreditBalanceType> {
  /**
   * The !! operator raises a NullPointerException if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditBalanceType = CreditBalanceType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditBalanceType,
  ) {
     writer.value(value.rawValue)
  }
}
