package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * charge is a Double, unlike fee and limit, which hold whole minor units alongside their currency
 * and exponent.
 */
data class ProductLimit(
  val id: String,
  val type: String,
  val charge: Double,
  val period: Int,
  val fee: Fee,
  val limit: Limit
) : Fragment.Data {
  data class Fee(
    val currency: String,
    /**
     * fee in the smallest unit of currency, such as a cent for USD
     */
    val minorUnits: Int,
    val exponent: Int
  )

  data class Limit(
    val currency: String,
    /**
     * Amount in minor units. For example, cents for USD currency
     */
    val minorUnits: Int,
    val exponent: Int
  )
}
