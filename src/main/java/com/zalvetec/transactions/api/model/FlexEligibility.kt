/*
 * Three-state eligibility; only Flexed carries data, a merchant transaction id with a sequence and
 * total.
 */
package com.zalvetec.transactions.api.model

sealed interface FlexEligibility {
  data class Flexed(
    val merchantTransactionId: String,
    val sequence: Int,
    val total: Int,
  ) : FlexEligibility
  object Eligible : FlexEligibility
  object NotEligible : FlexEligibility
}
