/*
 * Funding source fragment data: required id, nickname and imageURL, plus optional details holding
 * lastFour and a year-month expiry.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class CreditRepaymentFundingSourceFields(
  val id: String,
  val nickname: String,
  val imageURL: String,
  val details: Details?,
) : Fragment.Data {
  data class Details(
    val lastFour: String,
    val expiry: Expiry,
  )

  data class Expiry(
    val year: Int,
    val month: Int,
  )
}
