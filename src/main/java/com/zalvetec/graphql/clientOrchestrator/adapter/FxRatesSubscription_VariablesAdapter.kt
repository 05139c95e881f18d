/*
 * Writes the subscription's variables: "base" always, and "rates" only when the caller supplied
 * it. fromJson always throws, so the adapter is write-only.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.FxRatesSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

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
    writer.name("base")
    StringAdapter.toJson(writer, customScalarAdapters, value.base)

    // Optional.Absent omits the key entirely, while Optional.Present(null) writes "rates": null
    // through the nullable() layer. The output therefore distinguishes a value that was not given
    // from one given as null.
    if (value.rates is Optional.Present) {
      writer.name("rates")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.rates)
    }
  }
}
