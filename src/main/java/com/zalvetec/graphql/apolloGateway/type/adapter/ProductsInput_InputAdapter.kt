package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.ProductsInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

public object ProductsInput_InputAdapter : b_2<ProductsInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ProductsInput {
    // Always throws: this adapter only serializes the input, it never reads one from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ProductsInput,
  ) {
    // Optional fields are written only when a value is present
    if (value.minimumTier is s0_2.c_2) {
      writer.y0("minimumTier")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.minimumTier)
    }
    if (value.productBinType is s0_2.c_2) {
      writer.y0("productBinType")
      // Reuses ProductBinType_ResponseAdapter, so the enum is serialized by its rawValue.
      d_2.e(d_2.b(ProductBinType_ResponseAdapter)).b(writer, customScalarAdapters,
          value.productBinType)
    }
  }
}
