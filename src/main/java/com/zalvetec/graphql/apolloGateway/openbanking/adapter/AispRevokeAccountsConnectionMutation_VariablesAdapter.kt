package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.AispRevokeAccountsConnectionMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.RevokeAispConnectionInput_InputAdapter
import ra.b_2
import ra.d
import ra.y
import va.f_2
import va.g_2

object AispRevokeAccountsConnectionMutation_VariablesAdapter : b_2<AispRevokeAccountsConnectionMutation> {
  /**
   * This adapter only writes variables. Reading them back always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): AispRevokeAccountsConnectionMutation {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: AispRevokeAccountsConnectionMutation
  ) {
    // The value goes under the "input" key, and its body is written by the input type's own
    // adapter.
    writer.y0("input")
    RevokeAispConnectionInput_InputAdapter.d().toJson(writer, customScalarAdapters, value.input)
  }
}
