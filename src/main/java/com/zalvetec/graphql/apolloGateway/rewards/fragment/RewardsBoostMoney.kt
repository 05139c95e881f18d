/*
 * Holds a reward money fragment: a currency string plus an integer exponent and minor units.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardsBoostMoney(
  val currency: String,
  val exponent: Int,
  val minorUnits: Int
) : Fragment.Data
