/*
 * Handles CreditCustomerStatus as a JSON string. fromJson resolves the next string through
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus

object CreditCustomerStatus_ResponseAdapter : Adapter<CreditCustomerStatus> {
  /**
   * A null from nextString becomes a NullPointerException here because of the !! operator.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditCustomerStatus = CreditCustomerStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditCustomerStatus,
  ) {
     writer.value(value.rawValue)
  }
}
