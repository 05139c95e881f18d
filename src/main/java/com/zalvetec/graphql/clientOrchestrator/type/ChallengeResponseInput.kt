/*
 * Groups the four required challenge response values into one immutable input object.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class ChallengeResponseInput(
  val acs: ACSType,
  val transactionID: String,
  val challengeType: ChallengeType,
  val curveCardID: String,
)
