package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * fundingSourceId defaults to s0_2.a_2, so construction may omit it.
 */
data class CreateEarlyChargeInput(
  val amount: CanonicalAmountInput,
  val creditAccountId: String,
  val fundingSourceId: s0_2<String?> = s0_2.a_2,
)
