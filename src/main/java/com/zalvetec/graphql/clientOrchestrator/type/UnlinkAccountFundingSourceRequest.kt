/*
 * Pairs a connection ID and an account ID, both non-null Int values.
 */
package com.zalvetec.graphql.clientOrchestrator.type

public data class UnlinkAccountFundingSourceRequest(
  public val connectionID: Int,
  public val accountID: Int
)
