/*
 * Writes the mutation's single variable, input, as a nested JSON object built by the input type's
 * adapter; reading variables is not supported, and fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.SetSelectedRetailersMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.SetSelectedCashbackMerchantsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetSelectedRetailersMutation_VariablesAdapter :
    Adapter<SetSelectedRetailersMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetSelectedRetailersMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetSelectedRetailersMutation
  ) {
    // The input is written without any presence check, and obj(false) adds the braces around the
    // fields that the input adapter writes.
    writer.name("input")
    SetSelectedCashbackMerchantsInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
