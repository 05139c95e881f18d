package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductBinType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object ProductBinType_ResponseAdapter : b_2<ProductBinType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ProductBinType {
    // The non-null assertion throws NullPointerException when the response holds null for this
    // enum.
    val rawValue = reader.nextString()!!

    return ProductBinType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ProductBinType,
  ) {
    writer.X0(value.rawValue)
  }
}
