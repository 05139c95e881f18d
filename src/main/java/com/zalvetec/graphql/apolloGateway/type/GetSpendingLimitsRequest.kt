package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers may set any subset.
 */
data class GetSpendingLimitsRequest(
  val accountID: Optional<String?> = Optional.Absent,
  val localTime: Optional<Any?> = Optional.Absent,
  val spendingCategory: Optional<List<SpendingCategory?>?> = Optional.Absent,
)
