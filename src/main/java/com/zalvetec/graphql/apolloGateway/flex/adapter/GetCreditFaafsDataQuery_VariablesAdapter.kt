/*
 * Writes the data query's variables to JSON, leaving the braces to the caller. accountID is always
 * written, while includeLoans and pageOptions are written only when their Optional is Present.
 * fromJson always throws, because variables are only written.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsDataQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ConnectionPageOptions_InputAdapter

public object GetCreditFaafsDataQuery_VariablesAdapter : Adapter<GetCreditFaafsDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCreditFaafsDataQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    // Present(null) writes "includeLoans": null, and Present(true) writes true.
    if (value.includeLoans is Optional.Present) {
      writer.name("includeLoans")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeLoans as Optional.Present<kotlin.Boolean?>)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeLoans")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    // pageOptions has no fallback: Absent omits the field, Present(null) writes null, and a value
    // is written as an object through ConnectionPageOptions_InputAdapter wrapped in obj().
    if (value.pageOptions is Optional.Present) {
      writer.name("pageOptions")
      ConnectionPageOptions_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pageOptions as Optional.Present<com.zalvetec.graphql.apolloGateway.type.ConnectionPageOptions?>)
    }
  }
}
