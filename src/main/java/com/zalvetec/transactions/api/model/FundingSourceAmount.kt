/*
 * Groups an amount with its fees and the rate used.
 */
package com.zalvetec.transactions.api.model

data class FundingSourceAmount(
  val amount: MonetaryAmount,
  val fees: List<Fee>,
  val rateUsed: Float,
)
