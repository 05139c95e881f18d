/*
 * Carries a non-null account id and funding source id as plain strings.
 */
package com.zalvetec.graphql.apolloGateway.type

data class BalanceTransferEligibleTransactionsInput(
  val accountID: String,
  val fundingSourceID: String
)
