/*
 * Holds an expenditure amount and an income amount, both typed as CanonicalAmountInput.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CreditFinancialAffordability(
  val expenditure: CanonicalAmountInput,
  val income: CanonicalAmountInput
)
