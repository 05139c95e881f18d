package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
 */
object GetIBLUserRequiredActionsQuery_VariablesAdapter : b_2<GetIBLUserRequiredActionsQuery> {
  /**
   * Variables are only written; reading them throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): GetIBLUserRequiredActionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: y, value: GetIBLUserRequiredActionsQuery) {
    // accountID is the only variable and is written under this exact key.
    writer.y0("accountID")
    d_2.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
