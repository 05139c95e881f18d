/*
 * Holds one plan's fields as Apollo fragment data, grouping price, lock-in, trial and an optional
 * promotion into nested classes.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class Plan(
  val id: String,
  val name: String,
  val interval: String,
  val intervalCount: Int,
  val price: Price,
  val trialPeriodDays: Int,
  val discountPercentage: Int,
  val lockInPeriod: LockInPeriod,
  val trialPeriod: TrialPeriod,
  val promotionDiscount: PromotionDiscount?
) : Fragment.Data {
  /**
   * Price is stored as integer minorUnits plus an exponent, not as a floating value.
   */
  data class Price(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int
  )

  data class LockInPeriod(
    val interval: String,
    val intervalCount: Int
  )

  data class TrialPeriod(
    val interval: String,
    val intervalCount: Int
  )

  data class PromotionDiscount(
    val __typename: String,
    val promotionDiscount: com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount
  )
}
