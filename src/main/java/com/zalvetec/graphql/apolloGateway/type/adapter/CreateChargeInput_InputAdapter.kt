package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreateChargeInput
import ra.Adapter
import ra.CustomScalarAdapters
import ra.NullableStringAdapter
import ra.Optional
import ra.StringAdapter
import ra.obj
import ra.present
import va.JsonReader
import va.JsonWriter

internal object CreateChargeInput_InputAdapter : Adapter<CreateChargeInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChargeInput,
  ) {
    writer.name("amount")
    // The amount is written as a nested object through the CanonicalAmountInput adapter.
    CanonicalAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("creditAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditAccountId)
    // If fundingSourceId is Absent, the key is left out. If it is Present with null, an explicit
    // null is written.
    if (value.fundingSourceId is Optional.Present) {
      writer.name("fundingSourceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fundingSourceId)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChargeInput = throw IllegalStateException("Input type used in output position")
}
