package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CurveCardUnblockCVCMutation

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Only writes the mutation's variables. fromJson always throws.
 */
object CurveCardUnblockCVCMutation_VariablesAdapter : b_2<CurveCardUnblockCVCMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      CurveCardUnblockCVCMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    value: CurveCardUnblockCVCMutation
  ) {
      // accountID is written unconditionally here, unlike the optional variable in
      // CardSelectorProductsQuery_VariablesAdapter.
      writer.y0("accountID")
      d_2.a
          .toJson(writer, customScalarAdapters, value.accountID)
  }
}
