package com.zalvetec.graphql.apolloGateway.type

/**
 * Input to get an AISP account by id
 */
data class GetAispAccountByIdInput(
  /**
   * Account identifier.
   */
  val accountId: String,
  /**
   * AISP account identifier
   */
  val aispAccountId: String,
  /**
   * AISP connection identifier
   */
  val aispConnectionId: String,
)
