package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.CreateLoyaltyCardInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object CreateLoyaltyCardInput_InputAdapter : b_2<CreateLoyaltyCardInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      CreateLoyaltyCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: CreateLoyaltyCardInput
  ) {
    // name, type and data are always written. merchantID and note appear only when they are
    // s0_2.c_2 and are otherwise left out rather than written as null.
    writer.y0("name")
    d_2.a.toJson(writer, customScalarAdapters, value.name)
    if (value.merchantID is s0_2.c_2) {
      writer.y0("merchantID")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.merchantID)
    }
    writer.y0("type")
    LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.y0("data")
    d_2.a.toJson(writer, customScalarAdapters, value.data)
    if (value.note is s0_2.c_2) {
      writer.y0("note")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.note)
    }
  }
}
