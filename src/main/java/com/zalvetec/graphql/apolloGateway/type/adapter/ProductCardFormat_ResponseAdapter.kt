package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductCardFormat
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object ProductCardFormat_ResponseAdapter : b_2<ProductCardFormat> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ProductCardFormat {
    val rawValue = reader.nextString()!!

    return ProductCardFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ProductCardFormat,
  ) {
    // Passes rawValue to the writer; this is the same string fromJson hands to safeValueOf.
    writer.X0(value.rawValue)
  }
}
