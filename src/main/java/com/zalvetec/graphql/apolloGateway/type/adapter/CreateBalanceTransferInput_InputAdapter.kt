package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreateBalanceTransferInput
import ra.Adapter
import ra.CustomScalarAdapters
import ra.StringAdapter
import ra.list
import va.JsonReader
import va.JsonWriter

internal object CreateBalanceTransferInput_InputAdapter : Adapter<CreateBalanceTransferInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBalanceTransferInput,
  ) {
    // The keys spell "ID" in capitals, unlike other inputs that use "Id". They must match the
    // schema field names exactly.
    writer.name("curveAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountID)
    writer.name("originalFundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.originalFundingSourceID)
    writer.name("targetFundingSourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetFundingSourceID)
    writer.name("transactionIDs")
    // transactionIDs is always written as an array, so an empty list is sent as [] rather than
    // being left out.
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.transactionIDs)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBalanceTransferInput = throw IllegalStateException("Input type used in output position")
}
