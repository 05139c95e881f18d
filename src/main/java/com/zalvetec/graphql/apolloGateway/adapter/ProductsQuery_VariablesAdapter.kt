package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.ProductsQuery

import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y

import va.f_2
import va.g_2

public object ProductsQuery_VariablesAdapter : b_2<ProductsQuery> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ProductsQuery,
  ) {
    // Only a value that is present gets written.
    if (value.accountID is s0_2.c_2) {
      // An accountID that is not s0_2.c_2 leaves the key out entirely, so the written object can
      // be empty.
      writer.y0("accountID")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.accountID)
    }
  }

  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      ProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }
}
