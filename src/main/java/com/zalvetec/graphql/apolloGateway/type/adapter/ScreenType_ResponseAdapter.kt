package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ScreenType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object ScreenType_ResponseAdapter : b_2<ScreenType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ScreenType {
    val rawValue = reader.nextString()!!

    return ScreenType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ScreenType,
  ) {
    // ServedOfferInput also serializes screenType through this method, so both share the rawValue
    // form.
    writer.X0(value.rawValue)
  }
}
