package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.UpdateLoyaltyCardInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object UpdateLoyaltyCardInput_InputAdapter : b_2<UpdateLoyaltyCardInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): UpdateLoyaltyCardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: UpdateLoyaltyCardInput) {
    // All five keys are always written in this order, with no presence check on any of them.
    writer.y0("name")
    d_2.a.toJson(writer, customScalarAdapters, value.name)

    writer.y0("merchantID")
    d_2.a.toJson(writer, customScalarAdapters, value.merchantID)

    writer.y0("type")
    // type reuses the enum's response adapter for writing, unlike the other four fields.
    LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.y0("data")
    d_2.a.toJson(writer, customScalarAdapters, value.data)

    writer.y0("note")
    d_2.a.toJson(writer, customScalarAdapters, value.note)
  }
}
