package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ServedOfferInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ServedOfferInput_InputAdapter : b_2<ServedOfferInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ServedOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ServedOfferInput,
  ) {
    // Both fields are required and written unconditionally, ids first, then screenType.
    writer.y0("ids")
    d_2.a(d_2.a).b(writer, customScalarAdapters, value.ids)
    writer.y0("screenType")
    // Delegates to ScreenType_ResponseAdapter, so the value goes out as its rawValue.
    ScreenType_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenType)
  }
}
