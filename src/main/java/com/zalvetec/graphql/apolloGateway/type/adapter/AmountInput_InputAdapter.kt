package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.IntAdapter
import api.StringAdapter
import com.zalvetec.graphql.apolloGateway.type.AmountInput
import json.JsonReader
import json.JsonWriter

object AmountInput_InputAdapter : Adapter<AmountInput> {
  /**
   * Input types are write-only, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountInput,
  ) {
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("exponent")
    // Both numbers go through IntAdapter, so exponent and minorUnits must fit a 32-bit Int.
    // minorUnits cannot exceed 2147483647.
    IntAdapter.toJson(writer, customScalarAdapters, value.exponent)

    writer.name("minorUnits")
    IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
  }
}
