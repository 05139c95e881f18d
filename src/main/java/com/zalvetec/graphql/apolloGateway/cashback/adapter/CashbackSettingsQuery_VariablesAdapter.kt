package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.CashbackSettingsQuery

import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y

import va.f_2
import va.g_2

object CashbackSettingsQuery_VariablesAdapter : b_2<CashbackSettingsQuery> {
  /**
   * These variables are only ever written. Reading them back always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      CashbackSettingsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: CashbackSettingsQuery
  ) {
    // Any other accountID value leaves the key out of the variables entirely.
    if (value.accountID is s0_2.c_2) {
      writer.y0("accountID")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.accountID)
    }
  }
}
