package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * Every field defaults to s0_2.a_2.b, so callers may set any subset.
 */
data class GetSpendingLimitsRequest(
  val accountID: s0_2<String> = s0_2.a_2.b,
  val localTime: s0_2<String> = s0_2.a_2.b,
  val spendingCategory: s0_2<SpendingCategory> = s0_2.a_2.b,
)
