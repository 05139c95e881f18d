/*
 * Handles CreditBinEmploymentStatuses as a single JSON string in both directions. fromJson passes
 * the next string to safeValueOf, and toJson writes the rawValue of the value it is given.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.type.CreditBinEmploymentStatuses

object CreditBinEmploymentStatuses_ResponseAdapter : Adapter<CreditBinEmploymentStatuses> {
  /**
   * A null returned by nextString fails here with a NullPointerException because of the !!
   * operator.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditBinEmploymentStatuses = CreditBinEmploymentStatuses.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditBinEmploymentStatuses,
  ) {
     writer.value(value.rawValue)
  }
}
