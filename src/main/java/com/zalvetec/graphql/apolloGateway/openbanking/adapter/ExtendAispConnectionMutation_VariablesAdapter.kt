package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.ExtendAispConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ExtendAispConnectionInput_InputAdapter
import ra.b_2
import ra.d
import ra.y
import va.f_2
import va.g_2

public object ExtendAispConnectionMutation_VariablesAdapter : b_2<ExtendAispConnectionMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      ExtendAispConnectionMutation {
    // These variables are only ever written out, so reading them from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ExtendAispConnectionMutation,
  ) {
    writer.y0("input")
    // The whole input object is delegated to ExtendAispConnectionInput_InputAdapter.
    ExtendAispConnectionInput_InputAdapter.d().toJson(writer, customScalarAdapters,
        value.input)
  }
}
