package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CardSelectorProductsQuery

import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y

import va.f_2
import va.g_2

/**
 * Only writes the query's variables. fromJson always throws.
 */
object CardSelectorProductsQuery_VariablesAdapter : b_2<CardSelectorProductsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      CardSelectorProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: CardSelectorProductsQuery
  ) {
    // The optional variable is only written when a value is present
    if (value.accountID is s0_2.c_2) {
      // Any other s0_2 value leaves the key out entirely instead of writing it as null.
      writer.y0("accountID")
      d_2.e(d_2.i)
          .b(writer, customScalarAdapters, value.accountID)
    }
  }
}
