/*
 * Holds a term's length as an integer and its interest rate as a double.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment

data class Term(
  val termLength: Int,
  val interestRate: Double
) : Fragment.Data
