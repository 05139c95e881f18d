/*
 * Terms-and-conditions input with every field required: money values use CanonicalAmountInput,
 * rates are Double, and instalmentsAmount is a list.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CreateTermsAndConditionsInput(
  val accountId: String,
  val amountOfCredit: CanonicalAmountInput,
  val aprRate: Double,
  val instalmentsAmount: List<CanonicalAmountInput>,
  val interestRate: Double,
  val loanDuration: Int,
  val totalAmount: CanonicalAmountInput,
)
