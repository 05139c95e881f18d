/*
 * Writes the variables of UpdateCurveCardBillingAddressMutation as JSON, with an address key whose
 * object comes from AddressInput_InputAdapter wrapped in obj(), so the input gets its own braces.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateCurveCardBillingAddressMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateCurveCardBillingAddressMutation_VariablesAdapter :
    Adapter<UpdateCurveCardBillingAddressMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCurveCardBillingAddressMutation {
    // Variables are never parsed back, so calling fromJson always throws an IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCurveCardBillingAddressMutation
  ) {
    writer.name("address")
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
