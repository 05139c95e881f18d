package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAccountEarlyRepaymentDetailsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter : b_2<GetFlexAccountEarlyRepaymentDetailsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery {
    // These variables are only ever written. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: GetFlexAccountEarlyRepaymentDetailsQuery
  ) {
    // "accountID" is the only variable this query writes.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
