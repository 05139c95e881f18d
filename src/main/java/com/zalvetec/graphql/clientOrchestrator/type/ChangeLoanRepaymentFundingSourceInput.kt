/*
 * Holds a loan ID and a funding source ID together as one immutable input.
 */
package com.zalvetec.graphql.clientOrchestrator.type

data class ChangeLoanRepaymentFundingSourceInput(
  val loanID: String,
  val fundingSourceID: String,
)
