package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * ids defaults to s0_2.a_2.b, so callers may leave it out.
 */
data class ProgramsInput(
  val ids: s0_2 = s0_2.a_2.b
)
