/*
 * Early repayment input for loanId; fundingSourceId defaults to Optional.Absent, so callers may
 * omit it.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

data class CreateEarlyLoanRepaymentInput(
  val amount: CanonicalAmountInput,
  val fundingSourceId: Optional<String?> = Optional.Absent,
  val loanId: String,
)
