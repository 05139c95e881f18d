/*
 * Converts CreditChargeType between its JSON string and the Kotlin type. Reading goes through
 * safeValueOf, and writing emits the rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditChargeType

object CreditChargeType_ResponseAdapter : Adapter<CreditChargeType> {
  /**
   * A null result from nextString raises a NullPointerException through the !! operator.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditChargeType = CreditChargeType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditChargeType,
  ) {
     writer.value(value.rawValue)
  }
}
