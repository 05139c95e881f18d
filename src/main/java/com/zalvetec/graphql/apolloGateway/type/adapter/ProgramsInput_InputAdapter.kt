package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProgramsInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

public object ProgramsInput_InputAdapter : b_2<ProgramsInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ProgramsInput {
    // Always throws; input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ProgramsInput,
  ) {
    // Optional field is written only when a value is present
    if (value.ids is s0_2.c_2) {
      // If ids is absent, neither the key nor its value is written.
      writer.y0("ids")
      d_2.e(d_2.b(d_2.a(CashbackProgramID_ResponseAdapter))).b(writer,
          customScalarAdapters, value.ids)
    }
  }
}
