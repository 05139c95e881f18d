/*
 * Holds a repayment funding source from a GraphQL fragment: a required id, an optional nickname
 * and image URL, and optional details with the last four and an expiry given as integer year and
 * month.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment

data class RepaymentFundingSourceFields(
  val id: String,
  val nickname: String?,
  val imageUrl: String?,
  val details: Details?
) : Fragment.Data {
  data class Details(
    val lastFour: String?,
    val expiry: Expiry?
  )

  data class Expiry(
    val year: Int,
    val month: Int
  )
}
