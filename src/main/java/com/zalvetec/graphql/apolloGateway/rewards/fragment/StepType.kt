package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.e0_2

/**
 * Both strings are required, and parsing fails if either key is absent.
 */
data class StepType(
  val title: String,
  val message: String
) : e0_2.a_2
