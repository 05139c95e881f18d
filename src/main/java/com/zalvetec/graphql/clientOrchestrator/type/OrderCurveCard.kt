/*
 * Input holding a required userID; automaticConversion stays Absent, and so unsent, unless given.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

data class OrderCurveCard(
  val userID: Int,
  val automaticConversion: Optional<Boolean?> = Optional.Absent,
)
