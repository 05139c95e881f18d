package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import com.zalvetec.graphql.apolloGateway.directCredit.AutomaticPaymentQuery

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object AutomaticPaymentQuery_VariablesAdapter : b_2<AutomaticPaymentQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y): AutomaticPaymentQuery {
    // Always throws. This adapter only writes query variables and never reads them back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y, value: AutomaticPaymentQuery) {
    // accountID is the only variable written.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
