/*
 * Holds a plan fragment's fields as immutable data; price, lock-in and trial periods each wrap
 * their nested value with its __typename.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

public data class Plan(
  val id: String,
  val name: String,
  val interval: String,
  val intervalCount: Int,
  val price: Price,
  val trialPeriodDays: Int,
  val discountPercentage: Int,
  val lockInPeriod: LockInPeriod,
  val trialPeriod: TrialPeriod,
) : Fragment.Data {
  /**
   * The nested price uses the fully qualified fragment Price type to avoid clashing with this
   * class's name.
   */
  public data class Price(
    val __typename: String,
    val price: com.zalvetec.graphql.clientOrchestrator.fragment.Price,
  )

  public data class LockInPeriod(
    val __typename: String,
    val period: Period,
  )

  public data class TrialPeriod(
    val __typename: String,
    val period: Period,
  )
}
