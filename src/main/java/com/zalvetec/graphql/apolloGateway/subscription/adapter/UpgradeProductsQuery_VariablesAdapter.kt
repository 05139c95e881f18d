package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

public object UpgradeProductsQuery_VariablesAdapter : b_2<UpgradeProductsQuery> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      UpgradeProductsQuery {
    // Variables are only ever written, so any attempt to read them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: UpgradeProductsQuery,
  ) {
    // Only write the optional account ID when it is present
    if (value.accountID is s0_2.c_2) {
      writer.y0("accountID")
      d_2.e(d_2.i).b(writer,
          customScalarAdapters, value.accountID)
    }
    // minimumTier is written unconditionally, unlike accountID above.
    writer.y0("minimumTier")
    d_2.b.toJson(writer, customScalarAdapters, value.minimumTier)
  }
}
