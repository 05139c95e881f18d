package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.CreateBalanceTransferMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateBalanceTransferInput_InputAdapter
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object CreateBalanceTransferMutation_VariablesAdapter : Adapter<CreateBalanceTransferMutation>
    {
  /**
   * Variables are only serialized; reading them back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBalanceTransferMutation = throw IllegalStateException("Input type used in output position"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBalanceTransferMutation,
  ) {
    // All the variables sit under the single "input" key, which must match the operation's
    // variable name.
    writer.y0("input")
    Adapters.obj(CreateBalanceTransferInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
