package com.zalvetec.graphql.apolloGateway.flex.fragment

import api.Fragment2

/**
 * Both fields are required; the adapter fails if either is absent.
 */
data class Term(
  val termLength: Int,
  val interestRate: Double
) : Fragment2.Data
