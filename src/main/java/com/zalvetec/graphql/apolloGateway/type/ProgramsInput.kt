package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * ids defaults to s0_2.a_2.b, so callers may leave it out.
 */
data class ProgramsInput(
  val ids: Optional<List<CashbackProgramID>?> = Optional.Absent
)
