/*
 * Input for a charge: amount and credit account are required, and fundingSourceId defaults to
 * Optional.Absent, which marks it as not provided.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

data class CreateChargeInput(
  val amount: CanonicalAmountInput,
  val creditAccountId: String,
  val fundingSourceId: Optional<String?> = Optional.Absent
)
