package com.zalvetec.graphql.clientOrchestrator.type

import ra.s0_2

/**
 * fundingSourceId has a default, so only curveCardId must be given.
 */
data class RequestPhysicalCardInput(
  val curveCardId: Int,
  val fundingSourceId: s0_2<String> = s0_2.a_2.b,
)
