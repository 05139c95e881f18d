package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object BeginDocAndSelfieInput_InputAdapter : b_2<BeginDocAndSelfieInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      BeginDocAndSelfieInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: BeginDocAndSelfieInput
  ) {
    writer.y0("userID")
    // userID is written with d_2.b but applicationID with d_2.a, so the two ids use different
    // adapters.
    d_2.b.toJson(writer, customScalarAdapters, value.userID)
    writer.y0("applicationID")
    d_2.a.toJson(writer, customScalarAdapters, value.applicationID)
    if (value.ixsafenRegion is s0_2.c_2) {
      writer.y0("ixsafenRegion")
      // The enum adapter is wrapped in d_2.b and then d_2.e, and only s0_2.c_2 writes the key.
      d_2.e(d_2.b(IxsafenRegion_ResponseAdapter)).b(writer,
          customScalarAdapters, value.ixsafenRegion)
    }
  }
}
