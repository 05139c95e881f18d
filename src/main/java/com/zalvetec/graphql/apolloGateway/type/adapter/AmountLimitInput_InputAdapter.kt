package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.IntAdapter
import com.zalvetec.graphql.apolloGateway.type.AmountLimitInput
import json.JsonReader
import json.JsonWriter

object AmountLimitInput_InputAdapter : Adapter<AmountLimitInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountLimitInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountLimitInput,
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("function")
    // The enum's response adapter is reused for this input field, since it already writes the
    // rawValue string.
    AmountLimitFunction_ResponseAdapter.toJson(writer, customScalarAdapters, value.function)
  }
}
