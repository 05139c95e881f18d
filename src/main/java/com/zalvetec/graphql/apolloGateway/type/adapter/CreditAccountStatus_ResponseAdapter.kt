/*
 * Maps CreditAccountStatus to and from a JSON string. fromJson hands the next string to
 * safeValueOf, and toJson writes the rawValue held by the value.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus

object CreditAccountStatus_ResponseAdapter : Adapter<CreditAccountStatus> {
  /**
   * A null from nextString becomes a NullPointerException through the !! operator.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditAccountStatus = CreditAccountStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditAccountStatus,
  ) {
     writer.value(value.rawValue)
  }
}
