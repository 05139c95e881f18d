package com.zalvetec.graphql.apolloGateway.type

/**
 * Input for extending an AISP connection
 */
data class ExtendAispConnectionInput(
  /**
   * Account identifier.
   */
  val accountId: String,
  /**
   * AISP connection identifier
   */
  val aispConnectionId: String,
)
