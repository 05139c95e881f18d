package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAispConnectionsByAccountQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object GetFlexAispConnectionsByAccountQuery_VariablesAdapter : b_2<GetFlexAispConnectionsByAccountQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAispConnectionsByAccountQuery {
    // This adapter only writes variables. Reading one back always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: GetFlexAispConnectionsByAccountQuery
  ) {
    // "accountID" is the single variable written, under the same key as in the early repayment
    // query.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
