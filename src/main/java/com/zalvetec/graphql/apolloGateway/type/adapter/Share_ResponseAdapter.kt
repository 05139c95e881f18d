package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.Share
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object Share_ResponseAdapter : b_2<Share> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      Share {
    // A null here throws NullPointerException; only non-null strings reach safeValueOf.
    val rawValue = reader.nextString()!!

    return Share.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: Share,
  ) {
    writer.X0(value.rawValue)
  }
}
