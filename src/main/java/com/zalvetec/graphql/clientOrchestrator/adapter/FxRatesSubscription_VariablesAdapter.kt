package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

public object FxRatesSubscription_VariablesAdapter : Adapter<FxRatesSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FxRatesSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FxRatesSubscription
  ) {
    // base is required and always written.
    writer.name("base")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.base)

    // An Absent rates is left out of the payload entirely. A Present value is written even when it
    // holds null, so the two cases stay distinct.
    if (value.rates is Optional.Present) {
      writer.name("rates")
      Adapters.list(Adapters.StringAdapter).nullable().optional().toJson(writer, customScalarAdapters,
          value.rates)
    }
  }
}
