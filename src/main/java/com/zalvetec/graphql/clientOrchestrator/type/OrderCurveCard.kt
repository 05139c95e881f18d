package com.zalvetec.graphql.clientOrchestrator.type

import ra.s0_2

/**
 * automaticConversion has a default, so only userID must be given.
 */
data class OrderCurveCard(
  val userID: Int,
  val automaticConversion: s0_2<String> = s0_2.a_2.b,
)
