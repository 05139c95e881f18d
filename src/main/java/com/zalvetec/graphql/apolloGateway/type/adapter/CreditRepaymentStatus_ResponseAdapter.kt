/*
 * Round-trips CreditRepaymentStatus through JSON as one string: toJson emits rawValue, and
 * fromJson feeds the read string to safeValueOf to get the typed value.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditRepaymentStatus_ResponseAdapter : Adapter<CreditRepaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditRepaymentStatus {
    // Expects the current token to be a string, and a null ends in NullPointerException from !!.
    val rawValue = reader.nextString()!!
    return CreditRepaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditRepaymentStatus
  ) {
    writer.value(value.rawValue)
  }
}
