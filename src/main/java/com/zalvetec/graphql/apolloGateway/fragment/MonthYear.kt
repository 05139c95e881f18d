/*
 * Fragment data holding a month and a year as plain integers.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class MonthYear(
  val month: Int,
  val year: Int
) : Fragment.Data
