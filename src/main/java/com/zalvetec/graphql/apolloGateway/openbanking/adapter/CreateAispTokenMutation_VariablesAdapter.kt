package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.CreateAispTokenMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateTokenInput_InputAdapter
import ra.b_2
import ra.d
import ra.y
import va.f_2
import va.g_2

object CreateAispTokenMutation_VariablesAdapter : b_2<CreateAispTokenMutation> {
  /**
   * Only serialization is supported. Reading variables back always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): CreateAispTokenMutation {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: CreateAispTokenMutation
  ) {
    // The "input" key carries the mutation's input, which CreateTokenInput_InputAdapter writes.
    writer.y0("input")
    CreateTokenInput_InputAdapter.d().toJson(writer, customScalarAdapters, value.input)
  }
}
