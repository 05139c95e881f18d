package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.RevokeAispConnectionInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RevokeAispConnectionInput_InputAdapter : b_2<RevokeAispConnectionInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      RevokeAispConnectionInput {
    // Always throws; this input is never read back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: RevokeAispConnectionInput,
  ) {
    // Both fields are required: they are written unconditionally, with no presence check like
    // optional fields.
    writer.y0("accountId")
    d_2.a.toJson(writer, customScalarAdapters, value.accountId)
    writer.y0("connectionId")
    d_2.a.toJson(writer, customScalarAdapters, value.connectionId)
  }
}
