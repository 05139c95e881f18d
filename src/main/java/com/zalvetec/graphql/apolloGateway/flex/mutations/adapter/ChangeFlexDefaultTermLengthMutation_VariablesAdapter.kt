package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.ChangeFlexDefaultTermLengthMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.ChangeDefaultTermLengthInput_InputAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object ChangeFlexDefaultTermLengthMutation_VariablesAdapter :
    b_2<ChangeFlexDefaultTermLengthMutation> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ChangeFlexDefaultTermLengthMutation {
    // This adapter only sends variables, and calling fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ChangeFlexDefaultTermLengthMutation,
  ) {
    // input is the only variable written, so nothing else on the mutation is sent.
    writer.y0("input")
    d_2.d(ChangeDefaultTermLengthInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}
