/*
 * Writes the variables of CreateBalanceTransferMutation as JSON for a request. Only serialization
 * is supported, and reading variables back fails.
 */
package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.CreateBalanceTransferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateBalanceTransferInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateBalanceTransferMutation_VariablesAdapter : Adapter<CreateBalanceTransferMutation>
    {
  /**
   * Variables only ever go out with a request, so parsing them is rejected with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBalanceTransferMutation = throw IllegalStateException("Input type used in output position"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBalanceTransferMutation,
  ) {
    // The whole input value is written under the "input" key as a nested object.
    writer.name("input")
    CreateBalanceTransferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
