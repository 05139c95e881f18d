package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ChangeLoanRepaymentFundingSourceMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ChangeLoanRepaymentFundingSourceInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ChangeLoanRepaymentFundingSourceMutation_VariablesAdapter :
    b_2<ChangeLoanRepaymentFundingSourceMutation> {
  /**
   * Always throws. This adapter only serializes variables and must never be used to parse a
   * response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): ChangeLoanRepaymentFundingSourceMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ChangeLoanRepaymentFundingSourceMutation,
  ) {
    // Only value.input is written, under the name "input"; nothing else from the mutation is sent.
    writer.y0("input")
    d_2.d(ChangeLoanRepaymentFundingSourceInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.input)
  }
}
