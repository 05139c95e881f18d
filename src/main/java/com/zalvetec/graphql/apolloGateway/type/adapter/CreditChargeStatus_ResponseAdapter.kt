/*
 * Reads and writes CreditChargeStatus as a JSON string. Incoming text is resolved through
 * safeValueOf, and outgoing values are written as their rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus

object CreditChargeStatus_ResponseAdapter : Adapter<CreditChargeStatus> {
  /**
   * The !! operator turns a null from nextString into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditChargeStatus = CreditChargeStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditChargeStatus,
  ) {
     writer.value(value.rawValue)
  }
}
