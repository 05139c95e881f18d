package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * fundingSourceId defaults to Optional.Absent, so construction may omit it.
 */
data class CreateEarlyChargeInput(
  val amount: CanonicalAmountInput,
  val creditAccountId: String,
  val fundingSourceId: Optional<String?> = Optional.Absent,
)
