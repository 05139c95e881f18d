/*
 * Holds a promotion fragment's fields; the discounted amount carries its type name alongside the
 * Amount fragment's data.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionDiscount(
  val id: String,
  val name: String,
  val discountedAmount: DiscountedAmount,
  val monthCount: Int,
  val promotionalMessage: String
) : Fragment.Data {
  data class DiscountedAmount(
    val __typename: String,
    val amount: Amount
  )
}
