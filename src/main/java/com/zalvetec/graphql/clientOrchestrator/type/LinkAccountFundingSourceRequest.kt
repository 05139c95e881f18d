/*
 * Immutable value holding two integer ids and a string funding source id.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class LinkAccountFundingSourceRequest(
  val connectionID: Int,
  val accountID: Int,
  val fundingSourceID: String,
)
