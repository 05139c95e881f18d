package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.e0_2

/**
 * All three fields are required, and the adapter throws if any one is missing.
 */
data class RewardsBoostMoney(
  val currency: String,
  val exponent: Int,
  val minorUnits: Int
) : e0_2.a_2
