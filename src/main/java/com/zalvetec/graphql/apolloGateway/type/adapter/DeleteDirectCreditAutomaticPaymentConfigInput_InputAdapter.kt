package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object DeleteDirectCreditAutomaticPaymentConfigInput_InputAdapter :
    Adapter<DeleteDirectCreditAutomaticPaymentConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteDirectCreditAutomaticPaymentConfigInput {
    // Input types are only serialised; reading one here always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteDirectCreditAutomaticPaymentConfigInput
  ) {
    // accountID is the only field, and it is always written.
    writer.y0("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
