/*
 * Input that names an account, the original and target funding source ids, and the transaction ids
 * it covers.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CreateBalanceTransferInput(
  val curveAccountID: String,
  val originalFundingSourceID: String,
  val targetFundingSourceID: String,
  val transactionIDs: List<String>
)
