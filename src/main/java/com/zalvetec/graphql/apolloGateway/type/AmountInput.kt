/*
 * Carries a currency string, an exponent and integer minor units; none nullable.
 */
package com.zalvetec.graphql.apolloGateway.type

data class AmountInput(
  val currency: String,
  val exponent: Int,
  val minorUnits: Int
)
