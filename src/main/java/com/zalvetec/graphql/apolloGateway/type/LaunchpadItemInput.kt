package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Callers may omit ids, which then takes the shared Optional.Absent default.
 */
data class LaunchpadItemInput(
  val ids: Optional<List<String>?> = Optional.Absent
)
