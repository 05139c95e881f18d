package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * Callers may omit ids, which then takes the shared s0_2.a_2 default.
 */
data class LaunchpadItemInput(
  val ids: s0_2<String> = s0_2.a_2
)
