/*
 * Holds a period's optional spending and limit, each an amount made of minorUnits, a currency
 * string and an exponent.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class Period(
  val spending: Spending?,
  val limit: Limit?
) : Fragment.Data {
  data class Spending(
    val minorUnits: Double,
    val currency: String,
    val exponent: Int
  )

  data class Limit(
    val minorUnits: Double,
    val currency: String,
    val exponent: Int
  )
}
