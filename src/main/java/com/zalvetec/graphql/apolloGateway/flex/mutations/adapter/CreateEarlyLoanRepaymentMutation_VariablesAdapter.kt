package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.CreateEarlyLoanRepaymentMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateEarlyLoanRepaymentInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Serialises the mutation's variables as one "input" field holding the loan repayment input
 * object.
 */
object CreateEarlyLoanRepaymentMutation_VariablesAdapter : b_2<CreateEarlyLoanRepaymentMutation> {
  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: CreateEarlyLoanRepaymentMutation,
  ) {
    writer.y0("input")
    d_2.d(CreateEarlyLoanRepaymentInput_InputAdapter, false, 1, null).toJson(writer,
        customScalarAdapters, value.input)
  }

  override fun fromJson(reader: f_2, customScalarAdapters: y):
      CreateEarlyLoanRepaymentMutation {
    // Reading variables back is unsupported and always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }
}
