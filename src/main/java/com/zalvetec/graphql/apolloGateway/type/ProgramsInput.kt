package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * ids defaults to Optional.Absent, so callers may leave it out.
 */
data class ProgramsInput(
  val ids: Optional<List<CashbackProgramID>?> = Optional.Absent
)
