/*
 * Loan application input where all five fields are required, with no defaults.
 */
package com.zalvetec.graphql.apolloGateway.type

data class CreateLoanApplicationInput(
  val creditAccountId: String,
  val curveAccountId: String,
  val termLength: Int,
  val termsAndConditionsId: String,
  val transactionId: String,
)
