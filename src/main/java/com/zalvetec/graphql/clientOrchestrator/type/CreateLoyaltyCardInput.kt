package com.zalvetec.graphql.clientOrchestrator.type

import ra.s0_2

/**
 * merchantID and note have defaults, so only name, type and data are required.
 */
data class CreateLoyaltyCardInput(
  val name: String,
  val merchantID: s0_2 = s0_2.a_2.b,
  val type: LoyaltyCardType,
  val data: String,
  val note: s0_2 = s0_2.a_2.b,
)
