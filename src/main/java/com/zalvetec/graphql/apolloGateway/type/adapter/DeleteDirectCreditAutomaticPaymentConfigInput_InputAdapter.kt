/*
 * Sends a DeleteDirectCreditAutomaticPaymentConfigInput as a single accountID string field, and
 * reading this type always fails.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter :
    Adapter<DeleteDirectCreditAutomaticPaymentConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteDirectCreditAutomaticPaymentConfigInput {
    // Throws IllegalStateException on every call, because this adapter has no read path for the
    // input type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteDirectCreditAutomaticPaymentConfigInput
  ) {
    // The field is written without opening an object, so the caller must have started the
    // enclosing JSON object first.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
