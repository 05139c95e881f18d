/*
 * Input that wraps a single required CanonicalAmountInput as the breakdown amount.
 */
package com.zalvetec.graphql.apolloGateway.type

data class ChargeBreakdownInput(
  val amount: CanonicalAmountInput
)
