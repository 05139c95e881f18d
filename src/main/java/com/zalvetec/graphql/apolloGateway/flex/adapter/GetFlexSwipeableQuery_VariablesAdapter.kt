package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.SwipeTransactionCreditActionInput_InputAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
 */
object GetFlexSwipeableQuery_VariablesAdapter : b_2<GetFlexSwipeableQuery> {
  /**
   * These variables are only ever written out; any attempt to read them back throws
   * IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexSwipeableQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: GetFlexSwipeableQuery) {
    writer.y0("input")
    d_2.d(SwipeTransactionCreditActionInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
