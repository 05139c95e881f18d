/*
 * Reads CreditTransactionEligibilityState from a JSON string via nextString and safeValueOf, and
 * writes it back as that same rawValue string, so both directions use the one textual form.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditTransactionEligibilityState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditTransactionEligibilityState_ResponseAdapter : Adapter<CreditTransactionEligibilityState>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditTransactionEligibilityState {
    // The !! throws NullPointerException when the token read is null.
    val rawValue = reader.nextString()!!
    return CreditTransactionEligibilityState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditTransactionEligibilityState
  ) {
    writer.value(value.rawValue)
  }
}
