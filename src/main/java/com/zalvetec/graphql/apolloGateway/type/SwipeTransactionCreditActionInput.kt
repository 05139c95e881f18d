/*
 * Input with two required string IDs, an account's and a transaction's.
 */
package com.zalvetec.graphql.apolloGateway.type

data class SwipeTransactionCreditActionInput(
  val curveAccountId: String,
  val transactionId: String
)
