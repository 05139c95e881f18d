package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.StringAdapter
import api.list
import api.obj
import com.zalvetec.graphql.apolloGateway.type.AmountLimitSmartRuleInput
import json.JsonReader
import json.JsonWriter

object AmountLimitSmartRuleInput_InputAdapter : Adapter<AmountLimitSmartRuleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountLimitSmartRuleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmountLimitSmartRuleInput,
  ) {
    writer.name("amountLimits")
    // Each limit is written as a nested object inside an array, and an empty list is sent as [].
    AmountLimitInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.amountLimits)

    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    // This snake-case key must match the field exactly as spelled.
    writer.name("funding_source_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
  }
}
