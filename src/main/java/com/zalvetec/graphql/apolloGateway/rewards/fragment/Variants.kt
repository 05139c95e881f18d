package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.e0_2

/**
 * description and value are both required, so the adapter fails when either is missing.
 */
data class Variants(
  val description: String,
  val value: String
) : e0_2.a_2
