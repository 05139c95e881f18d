package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.DeleteSmartRuleInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object DeleteSmartRuleInput_InputAdapter : Adapter<DeleteSmartRuleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteSmartRuleInput {
    // Decoding is unsupported for this input type and always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteSmartRuleInput
  ) {
    // smartRuleID is written unconditionally; no field of this input is skipped.
    writer.y0("smartRuleID")
    Adapters.a.toJson(writer, customScalarAdapters, value.smartRuleID)
  }
}
