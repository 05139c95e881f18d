package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * loanId follows a defaulted parameter, so omitting fundingSourceId needs named arguments.
 */
data class CreateEarlyLoanRepaymentInput(
  val amount: CanonicalAmountInput,
  val fundingSourceId: s0_2<String?> = s0_2.a_2,
  val loanId: String,
)
