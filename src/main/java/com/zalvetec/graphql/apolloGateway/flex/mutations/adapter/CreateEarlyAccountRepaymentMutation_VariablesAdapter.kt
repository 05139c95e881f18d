/*
 * Serializes the variables of CreateEarlyAccountRepaymentMutation to JSON by writing its one
 * variable under the name "input" and passing the value to the CreateEarlyChargeInput adapter.
 * That adapter is wrapped with obj(), which encloses the value in its own JSON object. Reading
 * variables back is not supported, so fromJson always throws.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyAccountRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateEarlyChargeInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateEarlyAccountRepaymentMutation_VariablesAdapter : Adapter<CreateEarlyAccountRepaymentMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEarlyAccountRepaymentMutation,
  ) {
    // This writes one name/value pair and opens no object, so the output is valid only inside an
    // object the caller has already begun.
    writer.name("input")
    CreateEarlyChargeInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEarlyAccountRepaymentMutation {
    // Variables only go out with a request, so no JSON is ever turned back into a mutation here.
    throw IllegalStateException("Input type used in output position")
  }
}
